/*
 * Stand-in for Android Studio running Gradle 7.5.1 under WSL with the ProjectClasspathInit init script.
 * It is not the IDE: it takes a real Gradle build made in process by ProjectBuilder, defines the IDE's
 * mapPath closure on its Gradle object, runs the compiled init script as Gradle's script runner does,
 * and prints the files of the init script's classpath configuration, one a line.
 */
import groovy.lang.Closure;

import java.io.File;
import java.util.Set;

import org.gradle.api.initialization.dsl.ScriptHandler;
import org.gradle.api.internal.GradleInternal;
import org.gradle.api.internal.initialization.ClassLoaderScope;
import org.gradle.api.internal.initialization.ScriptHandlerFactory;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.ExtensionAware;
import org.gradle.groovy.scripts.ScriptSource;
import org.gradle.groovy.scripts.TextResourceScriptSource;
import org.gradle.internal.logging.LoggingManagerInternal;
import org.gradle.internal.resource.StringTextResource;
import org.gradle.internal.service.DefaultServiceRegistry;
import org.gradle.testfixtures.ProjectBuilder;

public final class AndroidStudioStandIn {
    public static void main(String[] args) {
        for (File file : runInitScript(args.length > 0 ? args[0] : "/mnt")) {
            System.out.println(file.getPath());
        }
    }

    /** Runs the init script in a new Gradle build whose mapPath puts drive X: at mountRoot/x. */
    public static Set<File> runInitScript(String mountRoot) {
        GradleInternal gradle = ((ProjectInternal) ProjectBuilder.builder().build()).getGradle();
        ((ExtensionAware) gradle).getExtensions().getExtraProperties().set("mapPath", new Closure<String>(null) {
            public String doCall(String path) {
                return mountRoot + "/" + Character.toLowerCase(path.charAt(0)) + path.substring(2);
            }
        });

        ScriptSource source = new TextResourceScriptSource(new StringTextResource("init script", ""));
        ClassLoaderScope scope = gradle.getClassLoaderScope().createChild("init-script");
        ScriptHandler scriptHandler = gradle.getServices().get(ScriptHandlerFactory.class).create(source, scope);
        DefaultServiceRegistry services = new DefaultServiceRegistry(gradle.getServices());
        services.add(ScriptHandler.class, scriptHandler);
        services.add(LoggingManagerInternal.class, gradle.getServices().getFactory(LoggingManagerInternal.class).create());

        ProjectClasspathInit script = new ProjectClasspathInit();
        script.setScriptSource(source);
        script.init(gradle, services);
        script.run();
        return scriptHandler.getConfigurations().getByName(ScriptHandler.CLASSPATH_CONFIGURATION).getFiles();
    }
}
