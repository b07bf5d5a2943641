/*
 * Builds a Gradle project in memory for a given directory, runs the script class against it, and
 * reads the resulting settings back. configure works in a fixed order (create the project, apply
 * java, init, run) and returns the project. main prints a summary through print and exits with 0
 * on success or 1 on a RuntimeException. The test class calls configure directly and checks the
 * same values that print shows.
 */
import java.io.File;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.UrlArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.compile.JavaCompile;
import org.gradle.api.tasks.testing.Test;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Does Gradle's part for the compiled build script: makes the project for a directory,
 * applies the {@code plugins {}} block's {@code java} plugin, then inits and runs the script's body.
 */
public class GradleHost {

    /**
     * The project directory comes from the first argument. A failure prints its stack trace and
     * ends with status 1, so the final exit is reached only on success.
     */
    public static void main(String[] args) {
        try {
            print(configure(new File(args[0])));
        } catch (RuntimeException failure) {
            failure.printStackTrace();
            System.exit(1);
        }
        // Gradle's own threads would keep the JVM alive.
        System.exit(0);
    }

    public static Project configure(File projectDir) {
        // The project takes the last element of the absolute path as its name, so /work/demo gives
        // the name demo.
        File dir = projectDir.getAbsoluteFile();
        ProjectInternal project = (ProjectInternal) ProjectBuilder.builder().withProjectDir(dir).withName(dir.getName()).build();
        // Applying java first means the java extension, the test and compileJava tasks and the
        // test configurations exist while the script runs and when print reads them.
        project.getPluginManager().apply("java");
        build_cn0kkk9gk94l9xrup9uudjjew script = new build_cn0kkk9gk94l9xrup9uudjjew();
        // The script gets the project and its service registry through init, which is called
        // before run.
        script.init(project, project.getServices());
        script.run();
        return project;
    }

    private static void print(Project project) {
        System.out.println(project.getGroup() + ":" + project.getName() + ":" + project.getVersion());
        for (ArtifactRepository repository : project.getRepositories()) {
            System.out.println("repository: " + repository.getName() + " " + ((UrlArtifactRepository) repository).getUrl());
        }
        for (Dependency dependency : project.getConfigurations().getByName("testImplementation").getDependencies()) {
            System.out.println("testImplementation: " + dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
        }
        Test test = (Test) project.getTasks().getByName("test");
        System.out.println("test framework: " + test.getTestFramework().getClass().getSimpleName());
        System.out.println("java sourceCompatibility: " + project.getExtensions().getByType(JavaPluginExtension.class).getSourceCompatibility());
        // This is printed next to the extension's value to show whether the compile task picked
        // the setting up. The task holds a String, while the extension holds a JavaVersion.
        System.out.println("compileJava sourceCompatibility: " + ((JavaCompile) project.getTasks().getByName("compileJava")).getSourceCompatibility());
        // getFiles resolves the configuration, which fetches the declared jars and their
        // transitive jars from the repositories.
        for (File file : project.getConfigurations().getByName("testRuntimeClasspath").getFiles()) {
            System.out.println("testRuntimeClasspath: " + file.getName());
        }
    }
}
