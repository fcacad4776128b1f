package galralia.corebanking.core.document.enums;

/**
 * The ways a document is made.
 */
public enum DocMakingTpEnum {

    /** The markup of the document's body, styled by a CSS stylesheet given by URL or by content. */
    HTML,

    /** Plain text with no stylesheet. */
    TEXT
}
