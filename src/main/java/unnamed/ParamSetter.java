/*
 * One-argument function object that logs the stored parameter name on the ParamBuilder it
 * receives. By kind, it chooses between logParam and logParamAsError, and between one default
 * value and a pair of them. Kinds 0 and 5 and any unlisted kind log one default value normally,
 * kind 1 logs two, kind 2 logs two as an error, and kinds 3 and 4 log one as an error. It always
 * returns Unit.
 */
package unnamed;

public final class ParamSetter implements Function1 {
    public final int kind;
    public final String paramName;

    public ParamSetter(String str, int i) {
        this.kind = i;
        this.paramName = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.paramName;
        ParamBuilder builder = (ParamBuilder) obj;
        switch (this.kind) {
            case 0:
                builder.logParam(str, ParamDefaults.DEFAULT_VALUE);
                return unit;
            case 1: {
                ParamValue[] paramValueArr = {ParamDefaults.DEFAULT_VALUE, ParamDefaults.DEFAULT_VALUE};
                builder.logParam(str, paramValueArr);
                return unit;
            }
            case 2: {
                ParamValue[] paramValueArr2 = {ParamDefaults.DEFAULT_VALUE, ParamDefaults.DEFAULT_VALUE};
                builder.logParamAsError(str, paramValueArr2);
                return unit;
            }
            case 3:
                builder.logParamAsError(str, ParamDefaults.DEFAULT_VALUE);
                return unit;
            case 4:
                builder.logParamAsError(str, ParamDefaults.DEFAULT_VALUE);
                return unit;
            case 5:
                builder.logParam(str, ParamDefaults.DEFAULT_VALUE);
                return unit;
            default:
                builder.logParam(str, ParamDefaults.DEFAULT_VALUE);
                return unit;
        }
    }
}
