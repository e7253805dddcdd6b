/*
 * Build step (run by maven-antrun-plugin from the project folder): puts the AARs that Maven copied
 * into target/aars and target/test-aars to use, since Maven itself cannot.
 * - AARs whose classes still use android.support (and nothing in androidx) are jetified first.
 * - Each AAR is unpacked; its classes.jar and libs/*.jar go into target/classes (target/test-classes
 *   for the test AARs).
 * - The few things that AAPT2 wrote into the AARs' resources and aapt 1 rejects are rewritten.
 * - Debian's aapt links src/main/res with every AAR's resources against framework-res.apk into
 *   target/resources.ap_ and writes the R classes of the app and of each AAR's package.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class PrepareAndroid {
    static final Path TARGET = Path.of("target");
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        for (File aar : list(TARGET.resolve("aars"))) {
            // Jetifying comes before unpacking, so target/classes and the unpacked res folder both
            // get the converted AAR. An AAR that needs no change passes through as the same File.
            Path dir = unpack(jetifyIfSupport(aar), TARGET.resolve("classes"));
            Path res = dir.resolve("res");
            // An AAR with no res folder, or an empty one, adds no -S directory and no package.
            // aapt then writes no R class for it.
            if (Files.isDirectory(res) && list(res).length > 0) {
                patchResources(res);
                resDirs.add(res.toString());
                // Package names are collected in the same order as resDirs. Each one becomes an
                // extra R class under the -J folder.
                packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
            }
        }
        // Test AARs are neither jetified nor linked. Only their jars are unpacked, and they go
        // into target/test-classes.
        for (File aar : list(TARGET.resolve("test-aars"))) {
            unpack(aar, TARGET.resolve("test-classes"));
        }
        Path rDir = TARGET.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        // -f overwrites earlier output and -m puts each R.java in its package's folder under -J.
        // --auto-add-overlay lets the later -S folders add resources that src/main/res lacks. The
        // app's res is always the first -S.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", "src/main/res"));
        for (String res : resDirs) {
            cmd.add("-S");
            cmd.add(res);
        }
        // Packages are joined with ':'. For example, [a.b, c.d] gives "a.b:c.d".
        cmd.addAll(List.of("--extra-packages", String.join(":", packages),
                "-J", rDir.toString(), "-F", TARGET.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output to the build log. A nonzero exit ends the step with an
        // exception, so the build does not go on with a stale resources.ap_.
        int code = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (code != 0) throw new IllegalStateException("aapt failed: " + code);
    }

    /**
     * listFiles returns null for a missing folder or a plain file, so a missing target/test-aars
     * or libs folder gives an empty array. The sort makes the AAR and jar order, and with it the
     * aapt argument order, the same on every run.
     */
    static File[] list(Path dir) {
        File[] files = dir.toFile().listFiles();
        if (files == null) return new File[0];
        java.util.Arrays.sort(files);
        return files;
    }

    /** Jetifies an AAR whose classes name android/support and nothing in androidx. */
    static File jetifyIfSupport(File aar) throws IOException {
        // Each entry of classes.jar is read as ISO_8859_1, one char per byte, so the ASCII class
        // names inside binary class files can be found with contains. The first entry naming
        // androidx/ returns the AAR unchanged. Otherwise one entry naming android/support/ is
        // enough to convert it. An AAR without classes.jar is returned as it is.
        boolean support = false;
        try (ZipFile zip = new ZipFile(aar)) {
            ZipEntry entry = zip.getEntry("classes.jar");
            if (entry == null) return aar;
            try (ZipInputStream classes = new ZipInputStream(zip.getInputStream(entry))) {
                while (classes.getNextEntry() != null) {
                    // readAllBytes on a ZipInputStream reads only the current entry. getNextEntry
                    // then moves on to the next one.
                    String text = new String(classes.readAllBytes(), StandardCharsets.ISO_8859_1);
                    if (text.contains("androidx/")) return aar;
                    support |= text.contains("android/support/");
                }
            }
        }
        if (!support) return aar;
        // The jetified copy keeps the AAR's file name under target/jetified. unpack therefore
        // names its folder the same for the converted and the original AAR.
        File out = TARGET.resolve("jetified").resolve(aar.getName()).toFile();
        out.getParentFile().mkdirs();
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        processor.transform2(Collections.singleton(new FileMapping(aar, out)), true, false);
        return out;
    }

    /** Unpacks the AAR under target/aar and its jars into classesDir; returns the unpacked folder. */
    static Path unpack(File aar, Path classesDir) throws IOException {
        // The folder name drops ".aar". For example, foo-1.0.aar unpacks to target/aar/foo-1.0.
        // The folder is not emptied first, so files left by an earlier run that the AAR no longer
        // has stay in it.
        Path dir = TARGET.resolve("aar").resolve(aar.getName().replace(".aar", ""));
        unzip(Files.newInputStream(aar.toPath()), dir);
        List<Path> jars = new ArrayList<>();
        jars.add(dir.resolve("classes.jar"));
        File[] libs = list(dir.resolve("libs"));
        for (File lib : libs) jars.add(lib.toPath());
        for (Path jar : jars) {
            // The exists check allows an AAR with no classes.jar. Closing the ZipInputStream in
            // unzip also closes the stream opened here.
            if (Files.exists(jar)) unzip(Files.newInputStream(jar), classesDir);
        }
        return dir;
    }

    static void unzip(InputStream in, Path dir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // Entry names are resolved and normalized, and any that would land outside dir are
                // skipped silently. For example, "../../x" normalizes to a path outside dir.
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    // Parent folders are created for each file, because an archive may list files
                    // without separate entries for their folders.
                    Files.createDirectories(out.getParent());
                    // Files.copy reads from the ZipInputStream only up to the end of the current
                    // entry.
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void patchResources(Path res) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                String folder = file.getParent().getFileName().toString();
                String text = Files.readString(file);
                String fixed = text;
                if (folder.startsWith("values")) {
                    fixed = fixed.replaceAll("<id name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                            .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
                } else if (folder.startsWith("layout")) {
                    fixed = fixed.replace("\"@id/", "\"@+id/");
                }
                // Files are read and written as UTF-8, so a file that is not valid UTF-8 stops the
                // step with an exception. A file is written only when a rewrite changed it.
                if (!fixed.equals(text)) Files.writeString(file, fixed);
            }
        }
    }

    /**
     * The first package="..." in the manifest text wins. For example, package="com.example.lib"
     * gives com.example.lib. A manifest without one ends the build step.
     */
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }
}
