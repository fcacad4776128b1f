/*
 * Acts on one registered document by reading and changing the shared collections of its
 * CaDocMngrImpl, so every handle for the same id sees the others' changes at once. Values go in
 * and out as copies, and stored objects always carry this handle's document id. Most operations
 * first call mngr.doc, so they throw once the document is deleted, even through a handle obtained
 * earlier. The institution code given at creation fills templates that name none and picks the
 * template getDocInst returns.
 */
package galralia.corebanking.core.document.configuration;

import static galralia.corebanking.core.document.configuration.CaDocMngrImpl.copy;
import static galralia.corebanking.core.document.configuration.CaDocMngrImpl.isEmpty;

import galralia.corebanking.core.document.configuration.interfaces.CaDoc;
import galralia.corebanking.core.document.document.interfaces.dto.DocBsicIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocClIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocInstIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocRefAtrbtIO;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * One document of a CaDocMngrImpl, and the institution it was obtained for (null when none was
 * given).
 */
@BxmCategory(logicalName = "Document CORE BO")
class CaDocImpl implements CaDoc {

    private final CaDocMngrImpl mngr;

    private final String docId;

    /**
     * Null when the handle comes from getCaDoc(docId) or openCaDoc, so toStore then stores a
     * template without an institution code under null.
     */
    private final String instCd;

    CaDocImpl(CaDocMngrImpl mngr, String docId, String instCd) {
        this.mngr = mngr;
        this.docId = docId;
        this.instCd = instCd;
    }

    /**
     * Filters by the docId argument, not this handle's id, without an existence check, and returns
     * every saved version of every institution in list order; an unknown id gives an empty list.
     */
    @Override
    public List<DocInstIO> getDocInstHistory(String docId) throws BizApplicationException {
        List<DocInstIO> history = new ArrayList<DocInstIO>();
        for (DocInstIO inst : mngr.insts) {
            if (inst.getDocId().equals(docId)) {
                history.add(copy(inst));
            }
        }
        return history;
    }

    @Override
    public DocBsicIO getDocBasic() throws BizApplicationException {
        return copy(mngr.doc(docId));
    }

    @Override
    public DocInstIO getDocInst() throws BizApplicationException {
        return copy(current(instCd));
    }

    @Override
    public void modifyDoc(DocBsicIO docBsicIO) throws BizApplicationException {
        // The check comes first so a deleted document cannot be re-created through a stale handle.
        mngr.doc(docId);
        DocBsicIO doc = copy(docBsicIO);
        doc.setDocId(docId);
        mngr.docs.put(docId, doc);
    }

    @Override
    public void delete() throws BizApplicationException {
        // Checks first, so a second delete throws; then removes every template version,
        // classification and reference attribute with this id.
        mngr.doc(docId);
        mngr.docs.remove(docId);
        mngr.insts.removeIf(inst -> inst.getDocId().equals(docId));
        mngr.cls.removeIf(cl -> cl.getDocId().equals(docId));
        mngr.refAtrbts.removeIf(atrbt -> atrbt.getDocId().equals(docId));
    }

    @Override
    public DocInstIO registerDocInst(DocInstIO docInstIO) throws BizApplicationException {
        DocInstIO inst = toStore(docInstIO);
        // Example: a handle for institution 001 given a template with no institution code stores
        // it under 001, and a second such call throws.
        if (mngr.currentInsts(docId).containsKey(inst.getInstCd())) {
            throw new BizApplicationException("Document " + docId + " already has a template for institution " + inst.getInstCd());
        }
        mngr.insts.add(inst);
        return copy(inst);
    }

    /**
     * With newSaveYn "Y" the template is saved as a new version; otherwise it replaces the current
     * version.
     */
    @Override
    public DocInstIO modifyDocInst(DocInstIO docInstIO) throws BizApplicationException {
        DocInstIO inst = toStore(docInstIO);
        // Throws when the institution has no template yet, so a first version must come through
        // registerDocInst.
        DocInstIO current = current(inst.getInstCd());
        // Appending makes the new version current, since currentInsts keeps the last entry per
        // institution, and the old one stays in history. Otherwise the replacement takes the
        // current entry's slot, so history order is kept.
        if ("Y".equals(inst.getNewSaveYn())) {
            mngr.insts.add(inst);
        } else {
            mngr.insts.set(mngr.insts.indexOf(current), inst);
        }
        return copy(inst);
    }

    @Override
    public void registerDocReferenceAttributeList(List<DocRefAtrbtIO> docRefAtrbtLst) throws BizApplicationException {
        mngr.doc(docId);
        // Replaces the whole set, so an empty list clears every attribute of the document.
        mngr.refAtrbts.removeIf(atrbt -> atrbt.getDocId().equals(docId));
        for (DocRefAtrbtIO atrbt : docRefAtrbtLst) {
            DocRefAtrbtIO stored = copy(atrbt);
            stored.setDocId(docId);
            mngr.refAtrbts.add(stored);
        }
    }

    @Override
    public void registerDocClassificationList(String docId, List<DocClIO> docClLst) throws BizApplicationException {
        // Items are registered one by one, so a failure part way leaves the earlier ones stored.
        for (DocClIO clIO : docClLst) {
            registerDocClassificationInfo(docId, clIO);
        }
    }

    @Override
    public void registerDocClassificationInfo(String docId, DocClIO clIO) throws BizApplicationException {
        mngr.doc(docId);
        // The caller's object itself gets the id; a repeat of the same document, classification
        // and hierarchy ids is skipped without error.
        clIO.setDocId(docId);
        if (mngr.indexOfCl(docId, clIO.getClId(), clIO.getClHrarcyId()) < 0) {
            mngr.cls.add(copy(clIO));
        }
    }

    @Override
    public void deleteDocClassificationInfo(String docId, DocClIO clIO) throws BizApplicationException {
        int i = mngr.indexOfCl(docId, clIO.getClId(), clIO.getClHrarcyId());
        if (i < 0) {
            throw new BizApplicationException("Document " + docId + " has no classification " + clIO.getClId() + "/" + clIO.getClHrarcyId());
        }
        mngr.cls.remove(i);
    }

    private DocInstIO current(String instCd) throws BizApplicationException {
        DocInstIO current = mngr.currentInsts(docId).get(instCd);
        if (current == null) {
            throw new BizApplicationException("Document " + docId + " has no template for institution " + instCd);
        }
        return current;
    }

    /**
     * A copy of the template for this document, for the institution the template names or else the
     * one this object was obtained for.
     */
    private DocInstIO toStore(DocInstIO docInstIO) {
        DocInstIO inst = copy(docInstIO);
        inst.setDocId(docId);
        if (isEmpty(inst.getInstCd())) {
            inst.setInstCd(instCd);
        }
        return inst;
    }
}
