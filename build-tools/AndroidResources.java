/*
 * Build helper, run by exec-maven-plugin in generate-sources (JEP 330 source launch):
 * explodes the AARs that copy-dependencies put in target/aar-files(-test), puts their classes on
 * the compile and test classpaths, makes their resources readable by Debian's aapt (aapt1), runs
 * aapt for R and the resource package with the assets, and writes Robolectric's test_config.
 * Arguments: the target directory, the framework-res.apk that aapt compiles against.
 */

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs as one source file; main goes through four stages in order: exploding both AAR sets,
 * running aapt, writing the library R classes, and writing Robolectric's config. Each stage reads
 * what the stage before it left under the target directory.
 */
public class AndroidResources {
    /**
     * writeLibraryR reads R.java from this package's folder, so the value has to match the package
     * that aapt writes R for, which is the manifest's package; otherwise reading the file fails.
     */
    static final String APP_PACKAGE = "com.app.namal";
    /**
     * These packages get a full copy of the app's R with only the package line changed, instead of
     * the subclassing stub that every other library package gets.
     */
    static final List<String> FULL_R_PACKAGES = List.of("com.telsatia.qalam");

    public static void main(String[] args) throws Exception {
        // args[0] is made absolute so that every path written into aapt-command.txt and
        // test_config is absolute; its parent is taken as the project folder that holds src/main.
        Path target = Paths.get(args[0]).toAbsolutePath();
        String framework = args[1];
        Path base = target.getParent();
        Path aars = target.resolve("aars");
        List<Path> resDirs = new ArrayList<>();
        Set<String> libPackages = new TreeSet<>();
        // Main AARs add their resource folders and manifest packages to resDirs and libPackages;
        // the test AARs below only unpack classes, and their resource folders and packages go into
        // throwaway collections.
        explode(target.resolve("aar-files"), aars, target.resolve("classes"),
                target.resolve("aar-classes-main.txt"), resDirs, libPackages);
        explode(target.resolve("aar-files-test"), aars, target.resolve("test-classes"),
                target.resolve("aar-classes-test.txt"), new ArrayList<>(), new TreeSet<>());

        Path rDir = target.resolve("generated-sources/r");
        // Clearing the folder first removes R files left from the previous run for library
        // packages that are no longer present.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // -m with -J makes aapt write R.java; --auto-add-overlay lets library -S folders add
        // resources the app's res does not declare; the app's res is listed first, so its values
        // take precedence over library ones.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--min-sdk-version", "23", "--target-sdk-version", "34",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework, "-S", base.resolve("src/main/res").toString()));
        // Sorting by path makes the overlay order, and so which library wins a clash, the same on
        // every run.
        resDirs.sort(Comparator.naturalOrder());
        for (Path dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir.toString());
        }
        // Assets are optional: -A is passed only when the folder exists, while test_config names
        // the path in both cases.
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // --output-text-symbols writes R.txt into target; -F packs the compiled resources and
        // assets into resources.ap_, which test_config points Robolectric at.
        cmd.addAll(List.of("-J", rDir.toString(), "--output-text-symbols", target.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // The joined command is written before aapt runs, so it is on disk even when aapt fails.
        Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd));
        // inheritIO sends aapt's messages to the build log; any non-zero exit stops the build
        // before the R files and the test config are written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        // This runs only after aapt has succeeded, because it rewrites the R.java that aapt just
        // produced.
        writeLibraryR(rDir, libPackages);

        // The file goes under test-classes so it is on the test classpath at
        // com/android/tools/test_config.properties, where Robolectric looks for it.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * The app's R stays as aapt writes it. com.telsatia.qalam gets the same constants; each library
     * package gets an R whose nested classes inherit the app's static fields, which is all that the
     * libraries' compiled code (getstatic on their own R) needs.
     */
    static void writeLibraryR(Path rDir, Set<String> libPackages) throws IOException {
        Path appR = rDir.resolve(APP_PACKAGE.replace('.', '/') + "/R.java");
        String source = Files.readString(appR);
        // Dropping final from the nested classes is what lets the stubs below extend them; the
        // field constants stay as aapt generated them.
        String open = source.replace("public static final class ", "public static class ");
        Files.writeString(appR, open);
        List<String> types = new ArrayList<>();
        // Collects the names of the nested resource-type classes in the order aapt wrote them;
        // each stub below mirrors this list.
        Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(open);
        while (m.find()) {
            types.add(m.group(1));
        }
        for (String pkg : FULL_R_PACKAGES) {
            // The copy keeps the app's field values, so code compiled against either package sees
            // the same ids.
            write(rDir, pkg, open.replace("package " + APP_PACKAGE + ";", "package " + pkg + ";"));
        }
        for (String pkg : libPackages) {
            // Skips the app's package and the full-copy packages, so their R.java from above is
            // not overwritten by a stub.
            if (pkg.equals(APP_PACKAGE) || FULL_R_PACKAGES.contains(pkg)) {
                continue;
            }
            // Example: for a library package a.b with types id and string, this yields an R
            // holding "public static class id extends com.app.namal.R.id {}" and the same for
            // string, so a.b.R.id.x resolves to the inherited static field.
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String type : types) {
                sb.append("    public static class ").append(type).append(" extends ")
                        .append(APP_PACKAGE).append(".R.").append(type).append(" {}\n");
            }
            write(rDir, pkg, sb.append("}\n").toString());
        }
    }

    static void write(Path rDir, String pkg, String text) throws IOException {
        // Maps the package to its folder under rDir, creates that folder, and overwrites any
        // R.java already there.
        Path file = rDir.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, text);
    }

    static void explode(Path aarFiles, Path aars, Path classesDir, Path record, List<Path> resDirs,
            Set<String> packages) throws IOException {
        // The record lists every class file that the previous run copied into classesDir, as paths
        // relative to it; deleting them first removes classes of AARs that have been dropped
        // since.
        if (Files.exists(record)) {
            for (String line : Files.readAllLines(record)) {
                Files.deleteIfExists(classesDir.resolve(line));
            }
        }
        List<String> extracted = new ArrayList<>();
        // With no AAR folder, the record is still rewritten as empty, so the next run has nothing
        // stale to delete.
        if (!Files.isDirectory(aarFiles)) {
            Files.write(record, extracted);
            return;
        }
        List<Path> files;
        try (Stream<Path> s = Files.list(aarFiles)) {
            // Only .aar files are taken, sorted by path, so the extraction order is stable; a
            // later jar's copy of a duplicate class replaces an earlier one.
            files = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : files) {
            // The folder name is the file name without a trailing .aar; each AAR is extracted
            // afresh into aars/<name>, with no record, so res, the manifest, R.txt and the jars
            // all land there.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aars.resolve(name);
            deleteTree(dir);
            unzip(aar, dir, null);
            Path classes = dir.resolve("classes.jar");
            List<Path> jars = new ArrayList<>();
            if (Files.exists(classes)) {
                jars.add(classes);
            }
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                // Passing extracted records each copied .class entry, so the next run can clean it
                // up.
                unzip(jar, classesDir, extracted);
            }
            Path res = dir.resolve("res");
            Path rTxt = dir.resolve("R.txt");
            // A res folder that holds only empty folders is not passed to aapt.
            if (Files.isDirectory(res) && hasFiles(res)) {
                rewriteForAapt1(res);
                resDirs.add(res);
            }
            // Only libraries with a non-empty R.txt get an R class; their package is the first
            // package="..." attribute in AndroidManifest.xml. That manifest has to exist, or
            // readString throws and stops the build.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                if (m.find()) {
                    packages.add(m.group(1));
                }
            }
        }
        // The record is written after all AARs, so it covers every class copied in this run.
        Files.write(record, extracted);
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // anyMatch stops walking at the first regular file it finds.
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /** The rewrites that aapt1 needs in newer AARs' resources. */
    static void rewriteForAapt1(Path res) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path xml : xmls) {
            String text = Files.readString(xml, StandardCharsets.UTF_8);
            String out = text;
            // Folders whose name starts with values, including qualified ones such as values-en,
            // hold value resources; every other folder holds file resources such as layouts.
            boolean values = xml.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // <id name="x"/> becomes <item type="id" name="x"/>; the next line handles the
                // same element written with an empty open and close tag.
                out = out.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                out = out.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                out = stripStyleableAndroidFormats(out);
                // A dimen written as a percentage, such as 50%, becomes an item of type dimen with
                // format fraction.
                out = out.replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+%)</dimen>",
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                // (?s) lets .*? span lines, and the shortest match removes each overlayable block
                // separately.
                out = out.replaceAll("(?s)<overlayable\\b.*?</overlayable>", "");
            } else {
                // In non-values files, each attribute reference "@id/x" becomes "@+id/x", which
                // declares the id when no values file does.
                out = out.replace("=\"@id/", "=\"@+id/");
            }
            // Only changed files are written back; untouched files keep their contents and
            // timestamps.
            if (!out.equals(text)) {
                Files.writeString(xml, out, StandardCharsets.UTF_8);
            }
        }
    }

    static String stripStyleableAndroidFormats(String text) {
        // Works only inside declare-styleable blocks: attrs named android:... lose their format
        // attribute, whether it comes after the name or before it; non-android attrs and attrs
        // outside these blocks are kept.
        Matcher m = Pattern.compile("(?s)<declare-styleable\\b.*?</declare-styleable>").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // Example: <attr name="android:textSize" format="dimension"/> becomes <attr
            // name="android:textSize"/>, and <attr format="color" name="android:tint"/> becomes
            // <attr name="android:tint"/>.
            String block = m.group().replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
            // quoteReplacement stops a $ or \ inside the block from being read as a group
            // reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(block));
        }
        // appendTail copies the text after the last block, or the whole text when there is no
        // block.
        m.appendTail(sb);
        return sb.toString();
    }

    static void unzip(Path zip, Path into, List<String> record) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                String name = e.getName();
                // && binds tighter than ||, so folder entries are skipped in every case, while
                // META-INF entries are skipped only when a record is kept; an AAR unpacked with a
                // null record keeps its META-INF.
                if (e.isDirectory() || name.startsWith("META-INF/") && record != null) {
                    continue;
                }
                // When recording, only .class entries are copied, so other files inside the jars
                // stay out of the classes folder.
                if (record != null && !name.endsWith(".class")) {
                    continue;
                }
                // Normalizing and then checking startsWith drops entries whose name, such as ../x,
                // would resolve outside the target folder.
                Path out = into.resolve(name).normalize();
                if (!out.startsWith(into)) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                // REPLACE_EXISTING lets a later jar overwrite the same class from an earlier one;
                // the copy reads only the current entry from the stream.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                if (record != null) {
                    // The raw entry name is stored; it is the path relative to the classes folder
                    // that the next run deletes.
                    record.add(name);
                }
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order lists children before their parent, so each folder is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(p);
            }
        }
    }
}
