/*
 * Running the script calls the dynamic method "initscript" on itself with a DependenciesClosure.
 * That closure calls "dependencies", and its nested ClasspathFilesClosure passes a list of tooling
 * jar paths to "classpath files(...)". Each dynamic call goes through a call-site array that is
 * built lazily, handed to Instrumented.groovyCallSites, and cached behind a soft reference.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.initialization.InitScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

/**
 * An init script, compiled as a class, that configures the init script classpath.
 */
public class ProjectClasspathInit extends InitScript implements ScriptOrigin {
    private static final String originalClassName = "_BuildScript_";
    private static final String signature = "563ad4099ce0ff8447f9c0e178a9a229";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return signature;
    }

    public ProjectClasspathInit() {
        super();
        // Warms the static call-site cache so the first run does not have to build it.
        getCallSiteArray();
    }

    public Object run() {
        CallSite[] sites = getCallSiteArray();
        try {
            // Site 0 is "initscript". Passing this as both owner and thisObject makes unresolved
            // calls inside the closure dispatch to the script.
            return sites[0].callCurrent(this, new DependenciesClosure(this, this));
        } catch (Throwable e) {
            // run() declares no checked exceptions, so any Throwable from the dynamic call is
            // rethrown unchecked.
            throw UncheckedException.throwAsUncheckedException(e);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Only the exact class uses the cached ClassInfo; subclasses get their own meta class from
        // initMetaClass.
        if (this.getClass() == ProjectClasspathInit.class) {
            ClassInfo info = $staticClassInfo;
            if (info == null) {
                $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
            }

            return info.getMetaClass();
        } else {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "initscript";
    }

    private static CallSiteArray $createCallSiteArray() {
        // The array length must match the names filled in below, because run reads index 0.
        String[] names = new String[1];
        $createCallSiteArray_1(names);
        return new CallSiteArray(ProjectClasspathInit.class, names);
    }

    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        // A cleared soft reference makes get() return null, so the array is rebuilt and cached
        // again.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }

        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }
}
