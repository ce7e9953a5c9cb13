/*
 * Receives an APK's checksum list and reports the first type-8 checksum in one of three forms,
 * chosen by mode. Mode 0 encodes it with dzb into the p1c the no-arg constructor creates, mode 1
 * hex-encodes it into the given p1c, and any other mode encodes it with dzb for a vm0 listener.
 * Each call delivers exactly one result.
 */
package unnamed;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class ChecksumCallback implements PackageManager.OnChecksumsReadyListener {
    /**
     * Selects which branch of onChecksumsReady runs. The no-arg constructor fixes it at 0.
     */
    public final int mode;
    /**
     * Receives the single result: a p1c for modes 0 and 1, a vm0 otherwise. The two-argument
     * constructor does not check that the type matches the mode.
     */
    public final Object target;

    public ChecksumCallback() {
        this.mode = 0;
        this.target = new p1c();
    }

    public ChecksumCallback(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    public final void onChecksumsReady(List list) {
        int i = 0;
        switch (this.mode) {
            case 0:
                Object obj = this.target;
                // A null list, no matching entry or any thrown error all end in an empty string in
                // this mode.
                if (list == null) {
                    ((p1c) obj).e("");
                } else {
                    try {
                        int size = list.size();
                        while (i < size) {
                            ApkChecksum apkChecksum = (ApkChecksum) list.get(i);
                            // Type 8 is the whole-APK SHA-256 checksum.
                            if (apkChecksum.getType() == 8) {
                                dzb encoder = dzb.f.f();
                                byte[] value = apkChecksum.getValue();
                                ((p1c) obj).e(encoder.g(value.length, value));
                                // Only the first type-8 entry is reported; later entries are
                                // ignored.
                                return;
                            }
                            i++;
                        }
                    } catch (Throwable ignored) {
                    }
                    ((p1c) obj).e("");
                }
                return;
            case 1:
                e0c result = (p1c) this.target;
                if (list == null) {
                    // Unlike modes 0 and default, this mode reports null rather than an empty
                    // string for a null list, no match or an error.
                    result.e(null);
                    return;
                }
                try {
                    int size2 = list.size();
                    for (int index = 0; index < size2; index++) {
                        ApkChecksum apkChecksum2 = (ApkChecksum) list.get(index);
                        if (apkChecksum2.getType() == 8) {
                            byte[] value = apkChecksum2.getValue();
                            int length = value.length;
                            // Each byte becomes two characters, so an n-byte checksum yields a
                            // 2n-character string.
                            char[] hex = new char[(length + length)];
                            for (; i < value.length; i++) {
                                byte current = value[i];
                                char[] digits = eh8.k;
                                int pos = i + i;
                                // & 255 removes sign extension before shifting. For example, byte
                                // -85 becomes 171, giving digits[171 >>> 4] = digits[10] and
                                // digits[171 & 15] = digits[11], high nibble first.
                                hex[pos] = digits[(current & 255) >>> 4];
                                hex[pos + 1] = digits[current & 15];
                            }
                            result.e(new String(hex));
                            return;
                        }
                    }
                    result.e(null);
                    return;
                } catch (Throwable ignored) {
                    result.e(null);
                    return;
                }
            // Any mode other than 0 and 1 lands here and treats target as a vm0.
            default:
                vm0 listener = (vm0) this.target;
                if (list == null) {
                    listener.a("");
                    return;
                }
                try {
                    int size3 = list.size();
                    while (i < size3) {
                        ApkChecksum apkChecksum3 = (ApkChecksum) list.get(i);
                        if (apkChecksum3.getType() == 8) {
                            dzb encoder = dzb.f.f();
                            byte[] value = apkChecksum3.getValue();
                            listener.a(encoder.g(value.length, value));
                            return;
                        }
                        i++;
                    }
                } catch (Throwable ignored) {
                }
                listener.a("");
                return;
        }
    }
}
