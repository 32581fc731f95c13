/*
 * Checks that running the init script through AndroidStudioStandIn, with a temporary folder as
 * mount root, yields these eight tooling jars in this order.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProjectClasspathInitTest {
    @Rule
    public TemporaryFolder mountRoot = new TemporaryFolder();

    @Test
    public void putsTheMappedToolingJarsOnTheInitScriptClasspathInOrder() {
        // The temporary folder is the mount root, so every mapped path lands inside it.
        String root = mountRoot.getRoot().getPath();
        List<File> expected = new ArrayList<>();
        for (String path : Arrays.asList(
                "plugins/android/lib/android-extensions-ide.jar",
                "lib/3rd-party-rt.jar",
                "plugins/Kotlin/lib/kotlin-gradle-tooling.jar",
                "plugins/gradle/lib/gradle-api-impldep-7.5.1.jar",
                "lib/external-system-rt.jar",
                "plugins/gradle/lib/gradle-tooling-extension-api.jar",
                "plugins/gradle/lib/gradle-tooling-extension-impl.jar",
                "lib/util_rt.jar")) {
            // mapPath lowercases the drive letter and drops the colon, so "D:/Program files"
            // becomes root + "/d/Program files".
            expected.add(new File(root + "/d/Program files/Android Studio/" + path));
        }

        // Copying the returned Set into a list makes the check order-sensitive, since a List never
        // equals a Set.
        assertEquals(expected, new ArrayList<>(AndroidStudioStandIn.runInitScript(root)));
    }
}
