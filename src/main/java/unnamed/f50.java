/*
 * Holds one logged event's nine values and gives them value semantics. toString lists every field
 * by name, equals compares the fields one by one, and hashCode mixes the same fields, so equal
 * events hash alike. The byte array goes through Arrays in all three methods, so its contents
 * count rather than its identity.
 */
package unnamed;

import java.util.Arrays;

public final class f50 extends EventBase {
    public final long a;
    public final Integer b;
    public final b11 c;
    public final long d;
    public final byte[] e;
    public final String f;
    public final long g;
    public final li5 h;
    public final en2 i;

    public f50(long eventTimeMs, Integer eventCode, b11 complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, li5 networkConnectionInfo, en2 experimentIds) {
        this.a = eventTimeMs;
        this.b = eventCode;
        this.c = complianceData;
        this.d = eventUptimeMs;
        // The array is stored as passed, not copied, so later changes to it show up in toString,
        // equals and hashCode.
        this.e = sourceExtension;
        this.f = sourceExtensionJsonProto3;
        this.g = timezoneOffsetSeconds;
        this.h = networkConnectionInfo;
        this.i = experimentIds;
    }

    @Override
    public final String toString() {
        return "LogEvent{eventTimeMs=" + this.a + ", eventCode=" + this.b + ", complianceData=" + this.c + ", eventUptimeMs=" + this.d + ", sourceExtension=" + Arrays.toString(this.e) + ", sourceExtensionJsonProto3=" + this.f + ", timezoneOffsetSeconds=" + this.g + ", networkConnectionInfo=" + this.h + ", experimentIds=" + this.i + "}";
    }

    @Override
    public final boolean equals(Object o) {
        boolean sourceExtensionEquals;
        if (o == this) {
            return true;
        }
        if (!(o instanceof EventBase)) {
            return false;
        }
        EventBase eventBase = (EventBase) o;
        f50 other = (f50) eventBase;

        Integer integer;
        b11 complianceData;
        String str;
        // Fields are compared in declaration order, and the chain stops at the first mismatch. A
        // nullable field matches only when both sides are null or equals holds.
        if (this.a == other.a
                && ((integer = this.b) == null ? other.b == null : integer.equals(other.b))
                && ((complianceData = this.c) == null ? other.c == null : complianceData.equals(other.c))
                && this.d == other.d) {
            if (eventBase instanceof f50) {
                sourceExtensionEquals = Arrays.equals(this.e, ((f50) eventBase).e);
            } else {
                sourceExtensionEquals = Arrays.equals(this.e, other.e);
            }
            if (sourceExtensionEquals
                    && ((str = this.f) == null ? other.f == null : str.equals(other.f))
                    && this.g == other.g) {
                li5 networkConnectionInfo = this.h;
                if (networkConnectionInfo == null ? other.h == null : networkConnectionInfo.equals(other.h)) {
                    en2 experimentIds = this.i;
                    if (experimentIds == null) {
                        if (other.i == null) {
                            return true;
                        }
                    } else if (experimentIds.equals(other.i)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.a;
        // Each long is folded to an int by xoring its upper and lower 32 bits. The running value
        // is then multiplied by 1000003 and xored with the next field, and null fields add 0. With
        // a of 0, the start value is 1000003.
        int hash = ((int) (j ^ (j >>> 32))) ^ 1000003;
        Integer num = this.b;
        int iHashCode = num == null ? 0 : num.hashCode();
        b11 complianceData = this.c;
        int iHashCode2 = complianceData == null ? 0 : complianceData.hashCode();
        long j2 = this.d;
        // Arrays.hashCode matches the Arrays.equals used in equals, so equal byte contents give
        // equal hashes.
        int iHashCode3 = Arrays.hashCode(this.e);
        String str = this.f;
        int iHashCode4 = ((((((((hash * 1000003) ^ iHashCode) * 1000003) ^ iHashCode2) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003 ^ iHashCode3) * 1000003) ^ (str == null ? 0 : str.hashCode());
        long j3 = this.g;
        int iHashCode5 = (iHashCode4 * 1000003) ^ ((int) ((j3 >>> 32) ^ j3));
        li5 networkConnectionInfo = this.h;
        int iHashCode6 = ((iHashCode5 * 1000003) ^ (networkConnectionInfo == null ? 0 : networkConnectionInfo.hashCode())) * 1000003;
        en2 experimentIds = this.i;
        return iHashCode6 ^ (experimentIds != null ? experimentIds.hashCode() : 0);
    }
}
