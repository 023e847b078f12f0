/*
 * Runs each report end to end through ReportHost.main on the test data and counts substrings of
 * what it prints. Row maps show which objects a report lists, and open lines show which forms
 * clicking a row's number opens. Called without an id, each report must print only its
 * empty-filter tip.
 */
package kd.mmc.pdm.report.manuftech;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Pattern;

import org.junit.Test;

import kd.bos.report.ReportHost;

/** Runs each report through ReportHost on src/test/resources/data.sql, as a user does. */
public class ManuftechReportTest {
	private static final String BOM = "{createorg=100, name=null, number=B1, objecttype=BOM, id=1}";
	private static final String SCHEME = "{createorg=100, name=方案一, number=P1, objecttype=产品配置方案, id=10}";

	private static String run(String... args) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		// UTF-8 is used both here and when the buffer is read back, so the Chinese names come out
		// intact.
		System.setOut(new PrintStream(shown, true, "UTF-8"));
		try {
			ReportHost.main(args);
		} finally {
			// This is restored in finally so that a failing run does not leave later tests
			// printing into this buffer.
			System.setOut(out);
		}
		return shown.toString("UTF-8");
	}

	private static int count(String text, String part) {
		// Pattern.quote makes braces match literally, and limit -1 keeps trailing empty pieces so
		// a match at the very end still counts: "a{b{" splits into "a", "b" and "", giving 2.
		return text.split(Pattern.quote(part), -1).length - 1;
	}

	private static String opened(String formId, long pkId) {
		return "open " + formId + " pk=" + pkId + " status=VIEW showType=MainNewTabPage";
	}

	@Test
	public void charaRuleReportListsAuditedEnabledUsersOfTheRuleOnce() throws Exception {
		String shown = run("src/test/resources/data.sql", "chararule", "5");
		assertEquals(1, count(shown, BOM));
		assertEquals(1, count(shown, SCHEME));
		assertEquals(1, count(shown, "{createorg=100, name=路线一, number=R1, objecttype=工艺路线, id=20}"));
		assertEquals(1, count(shown, "{createorg=null, name=颜色, number=F1, objecttype=特征, id=30}"));
		// feature values are also printed by the query itself
		assertEquals(2, count(shown, "{createorg=null, name=红, number=V1, objecttype=特征值, id=111}"));
		assertEquals(2, count(shown, "{createorg=null, name=蓝, number=V2, objecttype=特征值, id=31}"));
		// There are eight maps in all, the six above with each value row counted twice, so no
		// other row is printed.
		assertEquals(8, count(shown, "{"));
		assertEquals("tip: 配置规则为空。\n", run("src/test/resources/data.sql", "chararule"));
	}

	@Test
	public void charaRuleReportOpensTheObjectOfANumberButNotOfAFeatureValue() throws Exception {
		String shown = run("src/test/resources/data.sql", "chararule", "5");
		assertEquals(1, count(shown, opened("pdm_mftbom", 1)));
		assertEquals(1, count(shown, opened("pdm_proconfigscheme", 10)));
		assertEquals(1, count(shown, opened("pdm_route", 20)));
		assertEquals(1, count(shown, opened("pdm_featuredefinition", 30)));
		// Only the four objects above are opened; the feature-value rows open no form.
		assertEquals(4, count(shown, "open "));
	}

	@Test
	public void featureTypeReportListsAuditedEnabledUsersOfTheType() throws Exception {
		String shown = run("src/test/resources/data.sql", "featuretype", "7");
		assertEquals(1, count(shown, BOM));
		assertEquals(1, count(shown, SCHEME));
		assertEquals(2, count(shown, "{"));
		assertEquals("tip: 特征类为空。\n", run("src/test/resources/data.sql", "featuretype"));
	}

	@Test
	public void featureTypeReportOpensBomOrScheme() throws Exception {
		String shown = run("src/test/resources/data.sql", "featuretype", "7");
		assertEquals(1, count(shown, opened("pdm_mftbom", 1)));
		assertEquals(1, count(shown, opened("pdm_proconfigscheme", 10)));
		assertEquals(2, count(shown, "open "));
	}
}
