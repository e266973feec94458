package app.platform

import app.astronaut.ModernComparatorReporter
import app.os.BuildInfo
import java.net.URLClassLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ComparatorReporterFactoryTest {

    @Test
    fun sdk35GetsTheModernReporter() {
        assertEquals(35, BuildInfo.sdkInt)
        assertTrue(ComparatorReporterFactory.comparatorReporter is ModernComparatorReporter)
    }
}

/**
 * Only the SDK 35 jar is at hand for Robolectric, and the factory picks once when its class loads:
 * SDK 33 is set in BuildInfo in a class loader of its own, without Android, which would otherwise
 * be left broken for the Robolectric tests in this JVM.
 */
class ComparatorReporterFactorySdk33Test {

    @Test
    fun sdk33GetsThePool() {
        val urls = arrayOf(BuildInfo::class.java, Unit::class.java).map { it.protectionDomain.codeSource.location }
        val loader = URLClassLoader(urls.toTypedArray(), null)
        loader.loadClass(BuildInfo::class.java.name).getField("sdkInt").set(null, 33)
        val reporter = loader.loadClass(ComparatorReporterFactory::class.java.name).getField("comparatorReporter").get(null)
        assertEquals(LegacyComparatorReporter::class.java.name, reporter.javaClass.name)
    }
}
