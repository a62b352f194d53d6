package solrono.fwk;

import com.google.gwt.junit.tools.GWTTestSuite;

import junit.framework.Test;

/**
 * Every test class in one suite, so that GWT compiles the module once for all of them.
 */
public class AllTests {
  public static Test suite() {
    final GWTTestSuite suite = new GWTTestSuite("solrono.fwk");
    suite.addTestSuite(BasicsTest.class);
    suite.addTestSuite(ManagersTest.class);
    suite.addTestSuite(WidgetsTest.class);
    suite.addTestSuite(FormTest.class);
    return suite;
  }
}
