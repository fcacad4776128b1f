/*
 * Exercises the document manager and the CaDoc handles it returns. The tests cover opening,
 * reading, changing and deleting documents, per-institution templates with versions,
 * classification lists, queries, template checks against reference attributes, and preview.
 * Helpers at the end build the DTOs, and refused asserts a BizApplicationException whose message
 * contains a given fragment.
 */
package galralia.corebanking.core.document.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import static galralia.corebanking.core.document.enums.DocMakingTpEnum.HTML;
import static galralia.corebanking.core.document.enums.DocMakingTpEnum.TEXT;

import galralia.corebanking.core.document.configuration.interfaces.CaDoc;
import galralia.corebanking.core.document.configuration.interfaces.CaDocMngr;
import galralia.corebanking.core.document.document.interfaces.dto.DocBsicIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocClIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocInqryIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocInstIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocPreviewIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocRefAtrbtIO;
import galralia.corebanking.frm.app.BizApplicationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class CaDocMngrImplTest {

    /**
     * JUnit 4 creates a new instance for each test method, so every test starts with an empty
     * manager and cannot see documents from other tests.
     */
    private final CaDocMngr mngr = new CaDocMngrImpl();

    @Test
    public void opensDocumentAndReadsItBackAsCopy() throws Exception {
        DocBsicIO bsic = bsic("D1", "Notice");
        mngr.openCaDoc(bsic);
        bsic.setDocNm("changed by the caller");
        // The manager is expected to keep its own copy, so a change made to the caller's object
        // after opening, or to a read result, leaves the stored name "Notice".
        mngr.getCaDoc("D1").getDocBasic().setDocNm("changed on the copy");

        assertEquals("Notice", mngr.getCaDoc("D1").getDocBasic().getDocNm());
    }

    @Test
    public void modifyDocKeepsTheDocId() throws Exception {
        // modifyDoc is given D2, yet the document stays under D1 and only the name changes.
        mngr.openCaDoc(bsic("D1", "Notice")).modifyDoc(bsic("D2", "Renamed"));

        DocBsicIO read = mngr.getCaDoc("D1").getDocBasic();
        assertEquals("D1", read.getDocId());
        assertEquals("Renamed", read.getDocNm());
    }

    @Test
    public void deleteRemovesTheDocumentWithEverythingRegisteredForIt() throws Exception {
        CaDoc doc = mngr.openCaDoc(bsic("D1", "Notice"));
        doc.registerDocInst(inst("001", "Hello"));
        doc.registerDocClassificationInfo("D1", cl("C1", "H1"));
        doc.registerDocReferenceAttributeList(Arrays.asList(atrbt("custNm")));
        doc.delete();

        // Once deleted, D1 can be opened again as a new document that inherits nothing: the old
        // handle reports no history, C1/H1 lists nothing, and ${custNm} is refused because the
        // attribute list went with the old document.
        refused("D1", () -> mngr.getCaDoc("D1"));
        mngr.openCaDoc(bsic("D1", "Again"));
        assertTrue(doc.getDocInstHistory("D1").isEmpty());
        assertTrue(mngr.getListDocInfoByClassification(null, "C1", "H1").isEmpty());
        doc.registerDocInst(inst("001", "Dear ${custNm}"));
        refused("${custNm}", () -> mngr.checkDocContent("D1", TEXT));
    }

    @Test
    public void registersTemplateForTheGivenOrTheObtainedInstitution() throws Exception {
        mngr.openCaDoc(bsic("D1", "Notice"));
        // A template with a null institution code takes "001" from the handle, and the returned
        // template has docId D1 filled in.
        DocInstIO stored = mngr.getCaDoc("D1", "001").registerDocInst(inst(null, "Hello"));
        // An institution code set on the template wins over the handle's "001".
        mngr.getCaDoc("D1", "001").registerDocInst(inst("002", "Hi"));

        assertEquals("D1", stored.getDocId());
        assertEquals("Hello", mngr.getCaDoc("D1", "001").getDocInst().getDocCntnt());
        assertEquals("Hi", mngr.getCaDoc("D1", "002").getDocInst().getDocCntnt());
    }

    @Test
    public void modifiesTemplateInPlaceOrAsNewVersionAndKeepsHistory() throws Exception {
        CaDoc doc = mngr.openCaDoc(bsic("D1", "Notice"));
        doc.registerDocInst(inst("001", "v1"));
        // Without newSaveYn the change overwrites v1 in place; with "Y" v2 is added as a new
        // version.
        doc.modifyDocInst(inst("001", "v1 fixed"));
        DocInstIO v2 = inst("001", "v2");
        v2.setNewSaveYn("Y");
        doc.modifyDocInst(v2);
        doc.registerDocInst(inst("002", "other"));
        mngr.openCaDoc(bsic("D2", "Letter")).registerDocInst(inst("001", "not D1"));

        List<String> history = new ArrayList<String>();
        for (DocInstIO inst : doc.getDocInstHistory("D1")) {
            history.add(inst.getDocCntnt());
        }
        // History is expected per document across institutions, in registration order, with D2's
        // template left out; the current 001 template is the newest version, v2.
        assertEquals(Arrays.asList("v1 fixed", "v2", "other"), history);
        assertEquals("v2", mngr.getCaDoc("D1", "001").getDocInst().getDocCntnt());
    }

    @Test
    public void classifiesListsByClassificationAndDeletesClassification() throws Exception {
        CaDoc d1 = mngr.openCaDoc(bsic("D1", "Notice"));
        mngr.openCaDoc(bsic("D2", "Letter")).registerDocInst(inst("001", "Hello"));
        mngr.openCaDoc(bsic("D3", "Other"));
        // The repeated C1/H1 entry is expected to be stored once, so D1 appears once in the
        // listing below.
        d1.registerDocClassificationList("D1", Arrays.asList(cl("C1", "H1"), cl("C1", "H1"), cl("C2", "H1")));
        DocClIO clIO = cl("C1", "H1");
        // The document id comes from the argument, not the handle, and is written into the passed
        // DTO.
        d1.registerDocClassificationInfo("D2", clIO);

        assertEquals("D2", clIO.getDocId());
        // D3 has no classification and is absent, and rows come back in document id order.
        assertEquals(Arrays.asList("D1", "D2"), docIds(mngr.getListDocInfoByClassification(null, "C1", "H1")));
        // With an institution code, only documents that have a template for that institution
        // remain.
        assertEquals(Arrays.asList("D2"), docIds(mngr.getListDocInfoByClassification("001", "C1", "H1")));
        d1.deleteDocClassificationInfo("D1", cl("C1", "H1"));
        assertEquals(Arrays.asList("D2"), docIds(mngr.getListDocInfoByClassification(null, "C1", "H1")));
    }

    @Test
    public void queriesByNonEmptyFieldsAndInstitution() throws Exception {
        mngr.openCaDoc(bsic("D1", "Notice"));
        mngr.openCaDoc(bsic("D2", "Letter"));
        mngr.openCaDoc(bsic("D3", "Notice")).registerDocInst(inst("001", "Hello"));
        DocInqryIO param = new DocInqryIO();
        param.setDocNm("Notice");
        // An empty docTpCd counts as no filter, like the unset institution code.
        param.setDocTpCd("");

        assertEquals(Arrays.asList("D1", "D3"), docIds(mngr.getCaDoc(param)));
        param.setInstCd("001");
        List<DocInqryIO> rows = mngr.getCaDoc(param);
        assertEquals(Arrays.asList("D3"), docIds(rows));
        // Rows filtered by institution carry the institution code from the query.
        assertEquals("001", rows.get(0).getInstCd());
    }

    @Test
    public void refusesEmptyDuplicateAndUnknownDocuments() throws Exception {
        mngr.openCaDoc(bsic("D1", "Notice"));

        // The refusal message quotes the empty id as ''.
        refused("''", () -> mngr.openCaDoc(bsic("", "Empty")));
        refused("D1", () -> mngr.openCaDoc(bsic("D1", "Twice")));
        refused("D9", () -> mngr.getCaDoc("D9"));
        refused("D9", () -> mngr.getCaDoc("D9", "001"));
    }

    @Test
    public void refusesMissingAndDuplicateTemplates() throws Exception {
        CaDoc doc = mngr.openCaDoc(bsic("D1", "Notice"));

        // No template exists for 001 yet, so reading, and modifying on the next line, are refused.
        refused("D1", () -> mngr.getCaDoc("D1", "001").getDocInst());
        refused("D1", () -> doc.modifyDocInst(inst("001", "Hello")));
        doc.registerDocInst(inst("001", "Hello"));
        refused("D1", () -> doc.registerDocInst(inst("001", "Again")));
    }

    @Test
    public void refusesClassifyingUnknownDocumentAndDeletingMissingClassification() throws Exception {
        CaDoc doc = mngr.openCaDoc(bsic("D1", "Notice"));
        doc.registerDocClassificationInfo("D1", cl("C1", "H1"));

        refused("D9", () -> doc.registerDocClassificationInfo("D9", cl("C1", "H1")));
        // Only C1/H1 is registered, so deleting C1/H2 is refused.
        refused("D1", () -> doc.deleteDocClassificationInfo("D1", cl("C1", "H2")));
    }

    @Test
    public void verifiesTemplatesOfEveryInstitutionAgainstReferenceAttributes() throws Exception {
        CaDoc doc = mngr.openCaDoc(bsic("D1", "Notice"));
        doc.registerDocReferenceAttributeList(Arrays.asList(atrbt("custNm"), atrbt("acctNo")));
        doc.registerDocInst(inst("001", "<p>Dear ${custNm}</p>"));
        // The self-closing <br/> keeps this template well-formed for the HTML check.
        doc.registerDocInst(inst("002", "<p>Account ${acctNo}<br/></p>"));

        mngr.checkDocContent("D1", HTML);
        mngr.checkDocContent("D1", TEXT);
    }

    @Test
    public void previewsTextAsItIsAndHtmlAsOnePage() throws Exception {
        DocPreviewIO preview = new DocPreviewIO();
        preview.setDocCntnt("<p>Dear ${custNm}</p>");
        preview.setLngCd("ko");
        preview.setDocStylesheetUrl("doc.css");
        preview.setDocStylesheetCntnt("p{margin:0}");

        // TEXT returns the content unchanged and ignores language and stylesheets.
        assertEquals("<p>Dear ${custNm}</p>", mngr.previewDocContent(preview, TEXT));
        // HTML wraps the content in one page: the language goes to the lang attribute, and the
        // stylesheet link comes before the inline style.
        assertEquals("<html lang=\"ko\"><head><link rel=\"stylesheet\" href=\"doc.css\"><style>p{margin:0}</style></head>"
                + "<body><p>Dear ${custNm}</p></body></html>", mngr.previewDocContent(preview, HTML));
        preview.setLngCd(null);
        preview.setDocStylesheetUrl("");
        preview.setDocStylesheetCntnt(null);
        // A null language, an empty URL and null stylesheet content each drop their part of the
        // page.
        assertEquals("<html><head></head><body><p>Dear ${custNm}</p></body></html>", mngr.previewDocContent(preview, HTML));
    }

    @Test
    public void refusesVerifyingWithoutTemplateOrWithUnregisteredNameOrMalformedHtmlAndPreviewingNothing() throws Exception {
        refused("D9", () -> mngr.checkDocContent("D9", HTML));
        CaDoc doc = mngr.openCaDoc(bsic("D1", "Notice"));
        refused("D1", () -> mngr.checkDocContent("D1", TEXT));
        doc.registerDocReferenceAttributeList(Arrays.asList(atrbt("oldNm")));
        // The second registration replaces the first list, so oldNm is no longer a known
        // attribute.
        doc.registerDocReferenceAttributeList(Arrays.asList(atrbt("custNm")));
        doc.registerDocInst(inst("001", "<p>Dear ${custNm}</p>"));
        doc.registerDocInst(inst("002", "<p>Dear ${oldNm}</p>"));

        // The message names the document, the institution and the placeholder that was not found.
        refused("D1, institution 002: ${oldNm}", () -> mngr.checkDocContent("D1", TEXT));
        // The unclosed <p> passes the TEXT check but fails the HTML check.
        doc.modifyDocInst(inst("002", "<p>Dear ${custNm}"));
        mngr.checkDocContent("D1", TEXT);
        refused("D1, institution 002: the HTML is not well-formed", () -> mngr.checkDocContent("D1", HTML));
        // A preview with no content is refused with a message containing "empty".
        refused("empty", () -> mngr.previewDocContent(new DocPreviewIO(), TEXT));
    }

    private static void refused(String messagePart, ThrowingRunnable call) {
        String message = assertThrows(BizApplicationException.class, call).getMessage();
        // The message is passed as the failure text, so a mismatch shows what was actually thrown.
        assertTrue(message, message.contains(messagePart));
    }

    /**
     * Order is kept, so assertions on these lists also check the row order.
     */
    private static List<String> docIds(List<DocInqryIO> rows) {
        List<String> ids = new ArrayList<String>();
        for (DocInqryIO row : rows) {
            ids.add(row.getDocId());
        }
        return ids;
    }

    private static DocBsicIO bsic(String docId, String docNm) {
        DocBsicIO bsic = new DocBsicIO();
        bsic.setDocId(docId);
        bsic.setDocNm(docNm);
        return bsic;
    }

    /**
     * newSaveYn stays unset, so modifyDocInst with this template changes the version in place.
     */
    private static DocInstIO inst(String instCd, String docCntnt) {
        DocInstIO inst = new DocInstIO();
        inst.setInstCd(instCd);
        inst.setDocCntnt(docCntnt);
        return inst;
    }

    private static DocRefAtrbtIO atrbt(String atrbtNm) {
        DocRefAtrbtIO atrbt = new DocRefAtrbtIO();
        atrbt.setAtrbtNm(atrbtNm);
        return atrbt;
    }

    private static DocClIO cl(String clId, String clHrarcyId) {
        DocClIO cl = new DocClIO();
        cl.setClId(clId);
        cl.setClHrarcyId(clHrarcyId);
        return cl;
    }
}
