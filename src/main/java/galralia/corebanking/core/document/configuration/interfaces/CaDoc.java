/*
 * Declares the operations on one document object: reading its basic and institution data and
 * institution history, changing or deleting it, registering or changing institution entries, and
 * adding reference attributes and classifications. Instances come from CaDocMngr, whose getCaDoc
 * and openCaDoc methods return this type. The methods that take no document identifier therefore
 * act on the document the instance was obtained for. Every method declares BizApplicationException
 * as its failure path.
 */
package galralia.corebanking.core.document.configuration.interfaces;

import galralia.corebanking.core.document.document.interfaces.dto.DocBsicIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocClIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocInstIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocRefAtrbtIO;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

import java.util.List;

@BxmCategory(logicalName = "Document CORE BO Interface")
public interface CaDoc {

    /**
     * Unlike the no-argument getters below, this takes the document identifier explicitly and
     * returns a list of DocInstIO rather than a single entry.
     */
    @BxmCategory(logicalName = "get document institution information history")
    public List<DocInstIO> getDocInstHistory(String docId) throws BizApplicationException;

    @BxmCategory(logicalName = "get document basic information")
    public DocBsicIO getDocBasic() throws BizApplicationException;

    @BxmCategory(logicalName = "get document institution information")
    public DocInstIO getDocInst() throws BizApplicationException;

    @BxmCategory(logicalName = "modify document information")
    public void modifyDoc(DocBsicIO docBsicIO) throws BizApplicationException;

    @BxmCategory(logicalName = "delete document")
    public void delete() throws BizApplicationException;

    /**
     * Both institution methods hand back a DocInstIO, so callers take the result as the current
     * state rather than reusing the object they passed in.
     */
    @BxmCategory(logicalName = "register document template ")
    public DocInstIO registerDocInst(DocInstIO docInstIO) throws BizApplicationException;

    @BxmCategory(logicalName = "Modify document template ")
    public DocInstIO modifyDocInst(DocInstIO docInstIO) throws BizApplicationException;

    @BxmCategory(logicalName = "Register document reference attribute list   ")
    public void registerDocReferenceAttributeList(List<DocRefAtrbtIO> docRefAtrbtLst) throws BizApplicationException;

    /**
     * DocClIO also carries its own docId, so the identifier can appear both as this argument and
     * inside each element.
     */
    @BxmCategory(logicalName = "Register document classification list   ")
    public void registerDocClassificationList(String docId,List<DocClIO> docClLst) throws BizApplicationException;

    @BxmCategory(logicalName = "Register document classification information")
    public void registerDocClassificationInfo(String docId,DocClIO clIO) throws BizApplicationException;

    @BxmCategory(logicalName = "Delete document classification information")
    public void deleteDocClassificationInfo(String docId,DocClIO clIO) throws BizApplicationException;
}
