/*
 * Runs a Gradle project script: run() makes four dynamic calls on the script itself, each given a
 * closure from a companion class, and sets the group and version properties before the last call.
 * Calls go through one static call-site array whose names, by index, are repositories,
 * dependencies, test and java. The array is built lazily, passed to Instrumented.groovyCallSites
 * and held behind a SoftReference.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class build_cn0kkk9gk94l9xrup9uudjjew extends ProjectScript implements ScriptOrigin {

    private static final String __originalClassName = "_BuildScript_";

    private static final String __signature = "525ae7f6262ffd3223696c3ae185371c";

    private static ClassInfo $staticClassInfo;

    public static transient boolean __$stMC;

    private static SoftReference $callSiteArray;

    @Override
    public String getOriginalClassName() {
        return __originalClassName;
    }

    @Override
    public String getContentHash() {
        return __signature;
    }

    public build_cn0kkk9gk94l9xrup9uudjjew() {
        super();
        // Fills the call-site cache at construction, so run usually finds it ready.
        $getCallSiteArray();
    }


    public java.lang.Object run() {
        try {
            CallSite[] callSites = $getCallSiteArray();
            // Index 0 is "repositories"; the closure gets this script as both owner and
            // this-object.
            callSites[0].callCurrent(this, (new build_cn0kkk9gk94l9xrup9uudjjew$_run_closure1(this, this)));
            callSites[1].callCurrent(this, (new build_cn0kkk9gk94l9xrup9uudjjew$_run_closure2(this, this)));
            callSites[2].callCurrent(this, (new build_cn0kkk9gk94l9xrup9uudjjew$_run_closure3(this, this)));

            // Property writes go through ScriptBytecodeAdapter rather than call sites, so they
            // take no slot in the array.
            ScriptBytecodeAdapter
                    .setGroovyObjectProperty("examplegroup", build_cn0kkk9gk94l9xrup9uudjjew.class, this,
                            "group");
            ScriptBytecodeAdapter.setGroovyObjectProperty("0.0.1-SNAPSHOT", build_cn0kkk9gk94l9xrup9uudjjew.class, this,
                    "version");

            // run returns the result of the "java" call at index 3.
            return callSites[3].callCurrent(this, (new build_cn0kkk9gk94l9xrup9uudjjew$_run_closure4(this, this)));
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves run as an unchecked exception.
            throw UncheckedException.throwAsUncheckedException(throwable);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // A subclass gets its metaclass from initMetaClass; only this exact class uses the cached
        // ClassInfo.
        if (getClass() != build_cn0kkk9gk94l9xrup9uudjjew.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
        }
        return info.getMetaClass();
    }

    /**
     * Slot order must match the indices used in run.
     */
    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "repositories";
        names[1] = "dependencies";
        names[2] = "test";
        names[3] = "java";
    }

    private static CallSiteArray $createCallSiteArray() {
        // Size 4 covers slots 0 to 3; adding a call means growing this array too.
        String[] names = new String[4];
        $createCallSiteArray_1(names);
        return new CallSiteArray(build_cn0kkk9gk94l9xrup9uudjjew.class, names);
    }

    // Call sites are held softly and rebuilt once collected.
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // Handles both the first call and a cleared reference; without locking, two threads may
        // each build an array.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }
}
