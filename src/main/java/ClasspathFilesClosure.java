import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

/**
 * Closure that adds the IDE's tooling jars to the classpath.
 */
public final class ClasspathFilesClosure extends Closure implements GeneratedClosure, ScriptOrigin {
    private static final String originalClassName = "_BuildScript_$_run_closure1$_closure2";
    private static final String signature = "43689c0a7390ecc031042c2f278e6369";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return signature;
    }

    public ClasspathFilesClosure(Object owner, Object thisObject) {
        super(owner, thisObject);
        getCallSiteArray();
    }

    // classpath files(mapPath(...), ...)
    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = getCallSiteArray();
        return sites[0].callCurrent(this, sites[1].callCurrent(this, ScriptBytecodeAdapter.createList(new Object[]{
                sites[2].callCurrent(this, "D:/Program files/Android Studio/plugins/android/lib/android-extensions-ide.jar"),
                sites[3].callCurrent(this, "D:/Program files/Android Studio/lib/3rd-party-rt.jar"),
                sites[4].callCurrent(this, "D:/Program files/Android Studio/plugins/Kotlin/lib/kotlin-gradle-tooling.jar"),
                sites[5].callCurrent(this, "D:/Program files/Android Studio/plugins/gradle/lib/gradle-api-impldep-7.5.1.jar"),
                sites[6].callCurrent(this, "D:/Program files/Android Studio/lib/external-system-rt.jar"),
                sites[7].callCurrent(this, "D:/Program files/Android Studio/plugins/gradle/lib/gradle-tooling-extension-api.jar"),
                sites[8].callCurrent(this, "D:/Program files/Android Studio/plugins/gradle/lib/gradle-tooling-extension-impl.jar"),
                sites[9].callCurrent(this, "D:/Program files/Android Studio/lib/util_rt.jar")})));
    }

    @Generated
    public Object doCall() throws Throwable {
        getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() == ClasspathFilesClosure.class) {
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
        names[0] = "classpath";
        names[1] = "files";
        names[2] = "mapPath";
        names[3] = "mapPath";
        names[4] = "mapPath";
        names[5] = "mapPath";
        names[6] = "mapPath";
        names[7] = "mapPath";
        names[8] = "mapPath";
        names[9] = "mapPath";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[10];
        $createCallSiteArray_1(names);
        return new CallSiteArray(ClasspathFilesClosure.class, names);
    }

    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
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
