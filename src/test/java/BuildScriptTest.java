/*
 * Checks that running the script against a fresh project in a temporary directory yields the
 * expected repository, test dependencies, test runner, coordinates and Java level. The script runs
 * only once for the whole class, so every test reads the same configured project. The dependency
 * test resolves the test runtime classpath, which needs Maven Central to be reachable.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.gradle.api.JavaVersion;
import org.gradle.api.Project;
import org.gradle.api.artifacts.ArtifactRepositoryContainer;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.compile.JavaCompile;
import org.gradle.api.tasks.testing.Test;
import org.gradle.api.tasks.testing.junitplatform.JUnitPlatformOptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

class BuildScriptTest {

    @TempDir
    static Path projectDir;

    static Project project;

    @BeforeAll
    static void runScript() {
        // Tests only read this shared project. A test that changed it would affect the tests that
        // run after it.
        project = GradleHost.configure(projectDir.toFile());
    }

    @org.junit.jupiter.api.Test
    void repositoryIsMavenCentral() {
        List<String> urls = project.getRepositories().stream()
                .map(repository -> ((MavenArtifactRepository) repository).getUrl().toString())
                .collect(Collectors.toList());
        // The list must hold exactly the central URL, so an extra or duplicated repository fails
        // the check.
        assertEquals(List.of(ArtifactRepositoryContainer.MAVEN_CENTRAL_URL), urls);
    }

    @org.junit.jupiter.api.Test
    void testDependenciesResolveFromMavenCentral() {
        Set<String> declared = project.getConfigurations().getByName("testImplementation").getDependencies().stream()
                .map(dependency -> dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion())
                .collect(Collectors.toSet());
        // A set ignores the declaration order, but any missing or extra dependency still fails the
        // check.
        assertEquals(Set.of("org.junit.jupiter:junit-jupiter:5.8.2", "junit:junit:4.13.1"), declared);

        Set<String> resolved = project.getConfigurations().getByName("testRuntimeClasspath").getFiles().stream()
                .map(File::getName)
                .collect(Collectors.toSet());
        // containsAll is used instead of equality because the classpath also holds transitive
        // jars. The supplier builds the set's text only if the check fails.
        assertTrue(resolved.containsAll(Set.of("junit-jupiter-5.8.2.jar", "junit-4.13.1.jar")), resolved::toString);
    }

    @org.junit.jupiter.api.Test
    void testTaskRunsOnJUnitPlatform() {
        // JUnitPlatformOptions shows that the test task was switched to the JUnit Platform instead
        // of left on the JUnit 4 default.
        assertInstanceOf(JUnitPlatformOptions.class, ((Test) project.getTasks().getByName("test")).getOptions());
    }

    @org.junit.jupiter.api.Test
    void coordinates() {
        assertEquals("examplegroup", project.getGroup());
        assertEquals("0.0.1-SNAPSHOT", project.getVersion());
    }

    @org.junit.jupiter.api.Test
    void sourceCompatibilityIs19() {
        assertEquals(JavaVersion.VERSION_19, project.getExtensions().getByType(JavaPluginExtension.class).getSourceCompatibility());
        // The compile task holds the plain string "19", unlike the extension's JavaVersion, so
        // both are checked to confirm the level reached the task.
        assertEquals("19", ((JavaCompile) project.getTasks().getByName("compileJava")).getSourceCompatibility());
    }
}
