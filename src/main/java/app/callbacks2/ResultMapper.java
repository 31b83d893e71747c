package app.callbacks2;

import com.quamenix.data.cms.entity.CmsInfoResultSpa;
import com.quamenix.data.devices.entity.DevicesAuthResult;

/**
 * Mapping function that forwards to the wrapped function; {@code kind} selects the cast applied to the result.
 */
public final class ResultMapper implements ep.h {

    /**
     * Selects which cast apply performs. Values 0 to 28 have their own branch; any other value,
     * negative ones included, takes the default branch.
     */
    public final int kind;

    /**
     * Set once in the constructor. Every branch calls this same function, so kind changes only the
     * type check applied to its result.
     */
    public final qq.l_2 mapper;

    public ResultMapper(int kind, final qq.l_2 function1) {
        this.kind = kind;
        this.mapper = function1;
    }

    /**
     * Each cast throws ClassCastException when the result is of another type, so kind must match
     * what mapper returns. A null result passes every cast.
     */
    @Override
    public final Object apply(final Object anyResult) {
        qq.l_2 function = this.mapper;
        switch (this.kind) {
            case 0:
                rq.j_2.f(function, "$tmp0");
                return (cp.m_2) function.c(anyResult);
            case 1:
                rq.j_2.f(function, "$tmp0");
                return (CmsInfoResultSpa) function.c(anyResult);
            case 2:
                rq.j_2.f(function, "$tmp0");
                return (cp.d_2) function.c(anyResult);
            case 3:
                rq.j_2.f(function, "$tmp0");
                return (cp.t) function.c(anyResult);
            case 4:
                rq.j_2.f(function, "$tmp0");
                // Kinds 4, 8, 14 and 16 to 22 return the result without a cast, so a result of any
                // type passes through.
                return function.c(anyResult);
            case 5:
                rq.j_2.f(function, "$tmp0");
                return (DevicesAuthResult) function.c(anyResult);
            case 6:
                rq.j_2.f(function, "$tmp0");
                return (cp.d_2) function.c(anyResult);
            case 7:
                rq.j_2.f(function, "$tmp0");
                return (cp.d_2) function.c(anyResult);
            case 8:
                rq.j_2.f(function, "$tmp0");
                return function.c(anyResult);
            case 9:
                rq.j_2.f(function, "$tmp0");
                return (cp.d_2) function.c(anyResult);
            case 10:
                rq.j_2.f(function, "$tmp0");
                return (cp.d_2) function.c(anyResult);
            case 11:
                rq.j_2.f(function, "$tmp0");
                return (cp.t) function.c(anyResult);
            case 12:
                rq.j_2.f(function, "$tmp0");
                return (cp.t) function.c(anyResult);
            case 13:
                rq.j_2.f(function, "$tmp0");
                return (cp.m_2) function.c(anyResult);
            case 14:
                rq.j_2.f(function, "$tmp0");
                return function.c(anyResult);
            case 15:
                rq.j_2.f(function, "$tmp0");
                return (cp.m_2) function.c(anyResult);
            case 16:
                rq.j_2.f(function, "$tmp0");
                return function.c(anyResult);
            case 17:
                rq.j_2.f(function, "$tmp0");
                return function.c(anyResult);
            case 18:
                rq.j_2.f(function, "$tmp0");
                return function.c(anyResult);
            case 19:
                rq.j_2.f(function, "$tmp0");
                return function.c(anyResult);
            case 20:
                rq.j_2.f(function, "$tmp0");
                return function.c(anyResult);
            case 21:
                rq.j_2.f(function, "$tmp0");
                return function.c(anyResult);
            case 22:
                rq.j_2.f(function, "$tmp0");
                return function.c(anyResult);
            case 23:
                rq.j_2.f(function, "$tmp0");
                return (cp.t) function.c(anyResult);
            case 24:
                rq.j_2.f(function, "$tmp0");
                return (cp.t) function.c(anyResult);
            case 25:
                rq.j_2.f(function, "$tmp0");
                return (cp.t) function.c(anyResult);
            case 26:
                rq.j_2.f(function, "$tmp0");
                return (cp.d_2) function.c(anyResult);
            case 27:
                rq.j_2.f(function, "$tmp0");
                return (String) function.c(anyResult);
            case 28:
                rq.j_2.f(function, "$tmp0");
                return (cp.d_2) function.c(anyResult);
            // Same cast as kind 28, so a kind outside 0 to 28 still expects a cp.d_2 result
            // instead of failing here.
            default:
                rq.j_2.f(function, "$tmp0");
                return (cp.d_2) function.c(anyResult);
        }
    }
}
