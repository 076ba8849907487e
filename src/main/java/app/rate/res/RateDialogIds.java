/*
 * Five int constants, one for each rate-dialog resource (cancel, message, no, ok, title), which
 * other code references by name.
 */
package app.rate.res;

public final class RateDialogIds {
    public static final int rate_dialog_cancel = 2131624016;
    public static final int rate_dialog_message = 2131624017;
    public static final int rate_dialog_no = 2131624018;
    public static final int rate_dialog_ok = 2131624019;
    public static final int rate_dialog_title = 2131624020;
}
