package galralia.corebanking.frm.app;

/**
 * A business rule refused the call. The message says what was refused and why.
 */
@SuppressWarnings("serial")
public class BizApplicationException extends Exception {

    public BizApplicationException(String message) {
        super(message);
    }
}
