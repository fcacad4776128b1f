/*
 * Entry point for document objects. It looks up an existing CaDoc by document identifier,
 * optionally with an institution code, and creates one from DocBsicIO through openCaDoc. It also
 * searches with DocInqryIO and checks or previews template content for a given DocMakingTpEnum.
 * Callers get a CaDoc here before using its per-document operations.
 */
package galralia.corebanking.core.document.configuration.interfaces;

import galralia.corebanking.core.document.document.interfaces.dto.DocBsicIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocInqryIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocPreviewIO;
import galralia.corebanking.core.document.enums.DocMakingTpEnum;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

import java.util.List;

@BxmCategory(logicalName = "Document BO Interface")
public interface CaDocMngr {

    @BxmCategory(logicalName = "Get Document Object")
    public CaDoc getCaDoc(String docId) throws BizApplicationException;

    @BxmCategory(logicalName = "Get Document Object")
    public CaDoc getCaDoc(String docId,String instCd) throws BizApplicationException;

    /**
     * Shares the getCaDoc name with the lookups above but returns search rows rather than a
     * document object, taking its criteria from a DocInqryIO.
     */
    @BxmCategory(logicalName = "Query document ")
    public List<DocInqryIO> getCaDoc(DocInqryIO param) throws BizApplicationException;

    @BxmCategory(logicalName = "registers new document template")
    public CaDoc openCaDoc(DocBsicIO docBsicIO) throws BizApplicationException;

    @BxmCategory(logicalName = "verify Document template")
    public void checkDocContent(String docId, DocMakingTpEnum docMakingTpEnum) throws BizApplicationException;

    /**
     * Returns the preview as a String. checkDocContent, by contrast, works from a stored docId and
     * returns nothing.
     */
    @BxmCategory(logicalName = "preview Document template")
    public String previewDocContent(DocPreviewIO docPreviewIO, DocMakingTpEnum docMakingTpEnum) throws BizApplicationException;

    @BxmCategory(logicalName = "Get Document List with classification")
    public List<DocInqryIO> getListDocInfoByClassification(String instCd, String clId, String clHrarcyId) throws BizApplicationException;
}
