/*
 * Holds registered documents with their per-institution template versions, classifications and
 * reference attributes in in-memory collections, and answers queries, content checks and previews
 * over them. CaDocImpl handles work on these package-visible collections and go through doc,
 * currentInsts and indexOfCl, so both classes keep the same rules: a document must be registered
 * through openCaDoc before its id is used elsewhere, and the current template of an institution is
 * its last entry in insts. Field-by-field copies through FIELDS keep caller objects and stored
 * ones apart.
 */
package galralia.corebanking.core.document.configuration;

import galralia.corebanking.core.document.configuration.interfaces.CaDoc;
import galralia.corebanking.core.document.configuration.interfaces.CaDocMngr;
import galralia.corebanking.core.document.document.interfaces.dto.DocBsicIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocClIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocInqryIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocInstIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocPreviewIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocRefAtrbtIO;
import galralia.corebanking.core.document.enums.DocMakingTpEnum;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Keeps documents, institution templates, classifications and reference attributes in memory for
 * its own lifetime. It stores copies of the value objects it is given and hands out copies.
 */
@BxmCategory(logicalName = "Document BO")
public class CaDocMngrImpl implements CaDocMngr {

    /**
     * Matches a ${name} reference and captures name, which may be empty; a name cannot contain a
     * closing brace.
     */
    private static final Pattern REFERENCE = Pattern.compile("\\$\\{([^}]*)\\}");

    /**
     * Insertion-ordered, so query results list documents in registration order.
     */
    final Map<String, DocBsicIO> docs = new LinkedHashMap<String, DocBsicIO>();

    // every template version saved, oldest first; the last one of a document and institution is current
    final List<DocInstIO> insts = new ArrayList<DocInstIO>();

    final List<DocClIO> cls = new ArrayList<DocClIO>();

    final List<DocRefAtrbtIO> refAtrbts = new ArrayList<DocRefAtrbtIO>();

    @Override
    public CaDoc getCaDoc(String docId) throws BizApplicationException {
        return getCaDoc(docId, null);
    }

    @Override
    public CaDoc getCaDoc(String docId, String instCd) throws BizApplicationException {
        // Only the document is checked; the institution need not have a template until getDocInst
        // is called.
        doc(docId);
        return new CaDocImpl(this, docId, instCd);
    }

    @Override
    public List<DocInqryIO> getCaDoc(DocInqryIO param) throws BizApplicationException {
        List<DocInqryIO> rows = new ArrayList<DocInqryIO>();
        for (DocBsicIO doc : docs.values()) {
            DocInqryIO row = new DocInqryIO();
            // Every DocBsicIO field is also declared in DocInqryIO, so the copy fills typed
            // fields. The row takes the query's institution so matches never rejects on it, and
            // the template check filters instead. Example: instCd 001 with docTpCd A returns only
            // type A documents holding a current template for 001.
            for (String field : DocBsicIO.FIELDS.keySet()) {
                row.set(field, doc.get(field));
            }
            row.setInstCd(param.getInstCd());
            if (matches(row, param) && (isEmpty(param.getInstCd()) || currentInsts(doc.getDocId()).containsKey(param.getInstCd()))) {
                rows.add(row);
            }
        }
        return rows;
    }

    @Override
    public CaDoc openCaDoc(DocBsicIO docBsicIO) throws BizApplicationException {
        String docId = docBsicIO.getDocId();
        // Refusing empty and duplicate ids keeps the id a unique key; storing a copy keeps later
        // changes to docBsicIO out of the store.
        if (isEmpty(docId) || docs.containsKey(docId)) {
            throw new BizApplicationException("Document id '" + docId + "' is empty or already registered");
        }
        docs.put(docId, copy(docBsicIO));
        return new CaDocImpl(this, docId, null);
    }

    @Override
    public void checkDocContent(String docId, DocMakingTpEnum docMakingTpEnum) throws BizApplicationException {
        Map<String, DocInstIO> current = currentInsts(docId);
        // Only current versions are checked, institution by institution, and the first failure
        // throws.
        if (current.isEmpty()) {
            throw new BizApplicationException("Document " + docId + " has no template");
        }
        Set<String> atrbtNms = new HashSet<String>();
        for (DocRefAtrbtIO atrbt : refAtrbts) {
            if (atrbt.getDocId().equals(docId)) {
                atrbtNms.add(atrbt.getAtrbtNm());
            }
        }
        for (DocInstIO inst : current.values()) {
            String where = "Document " + docId + ", institution " + inst.getInstCd() + ": ";
            String cntnt = inst.getDocCntnt() == null ? "" : inst.getDocCntnt();
            Matcher reference = REFERENCE.matcher(cntnt);
            // Each ${name} must be a reference attribute registered for this document; ${custNm}
            // fails unless custNm was registered.
            while (reference.find()) {
                if (!atrbtNms.contains(reference.group(1))) {
                    throw new BizApplicationException(where + reference.group() + " is not a registered reference attribute");
                }
            }
            if (docMakingTpEnum == DocMakingTpEnum.HTML) {
                try {
                    DocumentBuilder parser = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                    parser.setErrorHandler(null); // the exception reports the error; the default handler would also print it
                    // Wrapping in one root lets content with several top-level elements or bare
                    // text parse as a single XML document. It is still parsed as XML, so an
                    // unclosed tag such as <br> fails the check.
                    parser.parse(new InputSource(new StringReader("<root>" + cntnt + "</root>")));
                } catch (ParserConfigurationException | SAXException | IOException e) {
                    throw new BizApplicationException(where + "the HTML is not well-formed: " + e.getMessage());
                }
            }
        }
    }

    @Override
    public String previewDocContent(DocPreviewIO docPreviewIO, DocMakingTpEnum docMakingTpEnum) throws BizApplicationException {
        if (isEmpty(docPreviewIO.getDocCntnt())) {
            throw new BizApplicationException("Document content to preview is empty");
        }
        // Content of any other making type is returned as given, without a page around it.
        if (docMakingTpEnum != DocMakingTpEnum.HTML) {
            return docPreviewIO.getDocCntnt();
        }
        // Optional parts are inserted as given, link before style. Example: lngCd en and
        // stylesheet URL s.css give <html lang="en"><head><link rel="stylesheet"
        // href="s.css"></head><body>content</body></html>.
        StringBuilder page = new StringBuilder("<html");
        if (!isEmpty(docPreviewIO.getLngCd())) {
            page.append(" lang=\"").append(docPreviewIO.getLngCd()).append('"');
        }
        page.append("><head>");
        if (!isEmpty(docPreviewIO.getDocStylesheetUrl())) {
            page.append("<link rel=\"stylesheet\" href=\"").append(docPreviewIO.getDocStylesheetUrl()).append("\">");
        }
        if (!isEmpty(docPreviewIO.getDocStylesheetCntnt())) {
            page.append("<style>").append(docPreviewIO.getDocStylesheetCntnt()).append("</style>");
        }
        return page.append("</head><body>").append(docPreviewIO.getDocCntnt()).append("</body></html>").toString();
    }

    @Override
    public List<DocInqryIO> getListDocInfoByClassification(String instCd, String clId, String clHrarcyId) throws BizApplicationException {
        // Reuses the inquiry with only the institution set, so an empty instCd covers every
        // document; classification ids then match exactly, null matching null.
        DocInqryIO param = new DocInqryIO();
        param.setInstCd(instCd);
        List<DocInqryIO> rows = new ArrayList<DocInqryIO>();
        for (DocInqryIO row : getCaDoc(param)) {
            if (indexOfCl(row.getDocId(), clId, clHrarcyId) >= 0) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * Throws rather than returning null, so callers can rely on the document being present
     * afterwards.
     */
    DocBsicIO doc(String docId) throws BizApplicationException {
        DocBsicIO doc = docs.get(docId);
        if (doc == null) {
            throw new BizApplicationException("Document " + docId + " is not registered");
        }
        return doc;
    }

    /**
     * The current template of each institution of the document, by institution code.
     */
    Map<String, DocInstIO> currentInsts(String docId) throws BizApplicationException {
        doc(docId);
        Map<String, DocInstIO> current = new LinkedHashMap<String, DocInstIO>();
        // A later version overwrites an earlier one under the same key while the map keeps
        // first-seen institution order. Example: insts holding 001 v1, 002 v1, 001 v2 gives {001:
        // v2, 002: v1}.
        for (DocInstIO inst : insts) {
            if (inst.getDocId().equals(docId)) {
                current.put(inst.getInstCd(), inst);
            }
        }
        return current;
    }

    /**
     * Returns the first position or -1; registerDocClassificationInfo skips repeats, so at most
     * one entry matches.
     */
    int indexOfCl(String docId, String clId, String clHrarcyId) {
        for (int i = 0; i < cls.size(); i++) {
            DocClIO cl = cls.get(i);
            if (cl.getDocId().equals(docId) && Objects.equals(cl.getClId(), clId) && Objects.equals(cl.getClHrarcyId(), clHrarcyId)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean matches(DocInqryIO row, DocInqryIO param) {
        for (String field : DocInqryIO.FIELDS.keySet()) {
            String value = (String) param.get(field);
            // An empty query field acts as a wildcard; a filled one must equal the row's value
            // exactly.
            if (!isEmpty(value) && !value.equals(row.get(field))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A string of spaces counts as present.
     */
    static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Only names in FIELDS are copied, so values held under other names are dropped; declared
     * values are Strings, so the copy shares nothing mutable with the original.
     */
    static DocBsicIO copy(DocBsicIO from) {
        DocBsicIO to = new DocBsicIO();
        for (String field : DocBsicIO.FIELDS.keySet()) {
            to.set(field, from.get(field));
        }
        return to;
    }

    static DocInstIO copy(DocInstIO from) {
        DocInstIO to = new DocInstIO();
        for (String field : DocInstIO.FIELDS.keySet()) {
            to.set(field, from.get(field));
        }
        return to;
    }

    static DocClIO copy(DocClIO from) {
        DocClIO to = new DocClIO();
        for (String field : DocClIO.FIELDS.keySet()) {
            to.set(field, from.get(field));
        }
        return to;
    }

    static DocRefAtrbtIO copy(DocRefAtrbtIO from) {
        DocRefAtrbtIO to = new DocRefAtrbtIO();
        for (String field : DocRefAtrbtIO.FIELDS.keySet()) {
            to.set(field, from.get(field));
        }
        return to;
    }
}
