/*
 * Prepares Android library archives for a build driven by aapt: main runs either unpack or aapt,
 * and each is a separate invocation. unpack reads each AAR once. It merges the AAR's jars into one
 * classes directory through mergeJar and copies its res/ tree through rewrite, whose framework
 * check comes from frameworkAttrs. It then writes packages.txt, from which aapt later adds one -S
 * folder and one --extra-packages entry per library. A stamp file holding the AAR list lets unpack
 * skip all work when the list is unchanged and the classes directory exists.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper, run by the JDK's source launcher (java AarTool.java ...), no compile step.
 *
 * unpack CLASSES_DIR RES_ROOT AAR_FILES
 *   merges each AAR's classes.jar and libs/*.jar into CLASSES_DIR (service files are joined),
 *   copies each AAR's res/ to RES_ROOT/NAME/res with the rewrites aapt v1 needs, and lists the
 *   packages of the AARs that carry resources in RES_ROOT/packages.txt.
 * aapt MANIFEST APP_RES ASSETS RES_ROOT R_DIR APK
 *   runs Debian's aapt over the app's resources and the AARs' to make R and the resource APK.
 */
public class AarTool {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * An unknown command throws with the command as its message; a missing positional argument
     * fails with ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {
        if (args[0].equals("unpack")) {
            // The AAR list may be omitted: an empty list still writes an empty packages.txt and a
            // stamp, so aapt then sees the app's resources only.
            unpack(Paths.get(args[1]), Paths.get(args[2]), args.length > 3 ? args[3] : "");
        } else if (args[0].equals("aapt")) {
            aapt(args[1], args[2], args[3], Paths.get(args[4]), args[5], args[6]);
        } else {
            throw new IllegalArgumentException(args[0]);
        }
    }

    static void unpack(Path classes, Path resRoot, String aarList) throws IOException {
        Path stamp = resRoot.resolve("stamp.txt");
        // Skipping needs both an identical list and an existing classes directory, so deleting the
        // classes output forces a full run even with the stamp present.
        if (Files.exists(stamp) && Files.readString(stamp).equals(aarList) && Files.isDirectory(classes)) {
            return;
        }
        Files.createDirectories(classes);
        Files.createDirectories(resRoot);
        Map<String, StringBuilder> services = new TreeMap<>();
        List<String> packages = new ArrayList<>();
        // The list uses the platform path separator (':' on Linux), as a Java classpath does;
        // empty segments, such as one after a trailing separator, are skipped.
        for (String file : aarList.split(File.pathSeparator)) {
            if (file.isBlank()) continue;
            // The file name without .aar names the resource folder: /libs/core-1.3.0.aar gives
            // RES_ROOT/core-1.3.0/res, and aapt rebuilds that path from the same name in
            // packages.txt.
            String name = Paths.get(file).getFileName().toString().replaceAll("\\.aar$", "");
            boolean hasRes = false;
            String manifest = null;
            try (ZipFile aar = new ZipFile(file)) {
                for (ZipEntry e : Collections.list(aar.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Jars from every AAR land in one tree, and a class path written by an earlier
                    // jar is overwritten by a later one.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = aar.getInputStream(e)) {
                            mergeJar(in, classes, services);
                        }
                    } else if (n.startsWith("res/")) {
                        hasRes = true;
                        Path out = resRoot.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        byte[] data = aar.getInputStream(e).readAllBytes();
                        // Only XML files go through rewrite; images and other files are copied
                        // byte for byte.
                        if (n.endsWith(".xml")) {
                            data = rewrite(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        }
                        Files.write(out, data);
                    } else if (n.equals("AndroidManifest.xml")) {
                        manifest = new String(aar.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    }
                }
            }
            // An AAR is listed only when it has both resources and a manifest with a package
            // attribute, because the package is what --extra-packages later receives.
            if (hasRes && manifest != null) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                if (m.find()) packages.add(name + " " + m.group(1));
            }
        }
        // Service files are written once, after every AAR has been read, so each one holds the
        // entries from all jars.
        for (Map.Entry<String, StringBuilder> s : services.entrySet()) {
            Path out = classes.resolve(s.getKey());
            Files.createDirectories(out.getParent());
            Files.writeString(out, s.getValue().toString());
        }
        Files.write(resRoot.resolve("packages.txt"), packages);
        // The stamp is written last, so a run that fails partway leaves no matching stamp and the
        // next run starts over.
        Files.writeString(stamp, aarList);
    }

    static void mergeJar(InputStream in, Path classes, Map<String, StringBuilder> services) throws IOException {
        ZipInputStream zip = new ZipInputStream(in);
        for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
            String n = e.getName();
            // Jar manifests and signature files are dropped so that no single jar's MANIFEST.MF or
            // signatures end up in the merged tree; other META-INF files are kept.
            if (e.isDirectory() || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|MF)")) continue;
            byte[] data = zip.readAllBytes();
            if (n.startsWith("META-INF/services/")) {
                // Service files with the same path in several jars are joined rather than
                // overwritten, each followed by a newline so two jars' lines never run together.
                services.computeIfAbsent(n, k -> new StringBuilder()).append(new String(data, StandardCharsets.UTF_8)).append('\n');
                continue;
            }
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            Files.write(out, data);
        }
    }

    /** The three rewrites that aapt v1 needs in library resources. */
    static String rewrite(String xml) {
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        Matcher m = Pattern.compile("<declare-styleable[\\s\\S]*?</declare-styleable>").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // Inside declare-styleable blocks only, format is dropped from android: attrs: <attr
            // name="android:text" format="string"/> becomes <attr name="android:text"/>, while the
            // library's own attrs keep their format.
            String block = m.group().replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            // quoteReplacement keeps any $ or backslash in the block literal instead of reading it
            // as a group reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(block));
        }
        m.appendTail(sb);
        xml = sb.toString();
        // framework attributes newer than API 29, which framework-res.apk (API 29) lacks
        Matcher a = Pattern.compile("android:([A-Za-z0-9_]+)").matcher(xml);
        Set<String> newer = new TreeSet<>();
        while (a.find()) {
            if (!frameworkAttrs().contains(a.group(1))) newer.add(a.group(1));
        }
        for (String attr : newer) {
            // A newer attribute is removed in three forms: its styleable <attr/> declaration, a
            // style <item> with text content, and an XML attribute together with its leading
            // whitespace.
            xml = xml.replaceAll("<attr name=\"android:" + attr + "\"\\s*/>", "");
            xml = xml.replaceAll("<item name=\"android:" + attr + "\">[^<]*</item>", "");
            xml = xml.replaceAll("\\s+android:" + attr + "=\"[^\"]*\"", "");
        }
        return xml;
    }

    /**
     * Filled on the first rewrite call and reused for every later XML file in the same run.
     */
    static Set<String> attrs;

    static Set<String> frameworkAttrs() {
        if (attrs == null) {
            attrs = new HashSet<>();
            try {
                Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).start();
                // Standard output is read to its end before waitFor, so a large dump cannot stall
                // aapt on a full pipe.
                Matcher m = Pattern.compile("android:attr/([A-Za-z0-9_]+)")
                        .matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
                while (m.find()) attrs.add(m.group(1));
                p.waitFor();
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return attrs;
    }

    static void aapt(String manifest, String appRes, String assets, Path resRoot, String rDir, String apk) throws Exception {
        // -m writes R.java under package directories in rDir, and --auto-add-overlay lets the
        // library folders add resource names that the first -S does not declare.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest, "-I", FRAMEWORK, "-J", rDir, "-F", apk));
        if (Files.isDirectory(Paths.get(appRes))) cmd.addAll(List.of("-S", appRes));
        if (Files.isDirectory(Paths.get(assets))) cmd.addAll(List.of("-A", assets));
        List<String> extra = new ArrayList<>();
        // Each line is NAME PACKAGE as unpack wrote it. The lines "a androidx.core" and "b
        // androidx.core" add two -S folders but only one package.
        for (String line : Files.readAllLines(resRoot.resolve("packages.txt"))) {
            String[] p = line.split(" ");
            cmd.addAll(List.of("-S", resRoot.resolve(p[0]).resolve("res").toString()));
            if (!extra.contains(p[1])) extra.add(p[1]);
        }
        // Packages are joined with ':' in first-seen order, so an R class is also generated under
        // each library's package.
        cmd.addAll(List.of("--extra-packages", String.join(":", extra)));
        Files.createDirectories(Paths.get(rDir));
        Files.createDirectories(Paths.get(apk).getParent());
        // inheritIO shows aapt's own errors in the build output, and a non-zero exit fails this
        // step.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }
}
