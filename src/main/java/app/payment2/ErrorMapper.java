package app.payment2;

public final class ErrorMapper implements ep.h, u1.k_2.a_2 {
    public final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }

    /**
     * The input is ignored. Kind 0 always yields "" and any other kind yields Boolean.FALSE.
     */
    @Override
    public Object apply(Object error) {
        switch (kind) {
            case 0:
                return "";
            default:
                return Boolean.FALSE;
        }
    }

    @Override
    public void c(Object listener) {
        // Nothing is passed on to the listener for either kind.
    }

    /**
     * Event and error are not stored. Only kind is kept.
     */
    public ErrorMapper(z1.b_2.a_2 event, Exception error, int kind) {
        this.kind = kind;
    }
}
