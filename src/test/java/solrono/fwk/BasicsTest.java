/*
 * Checks the library's stateless helpers and its static managers: number and date formats both
 * ways, history tokens, text helpers, the authorisation list and the message texts. A parse of
 * unreadable text yields null, and formatting a value that is null or unreadable yields the text
 * "null". Authorisations and message sets are static, so the init calls here change what later
 * code sees.
 */
package solrono.fwk;

import com.google.gwt.core.client.GWT;

import solrono.fwk.format.CurrencyFormat;
import solrono.fwk.format.DateFormat;
import solrono.fwk.format.DoubleFormat;
import solrono.fwk.format.FloatFormat;
import solrono.fwk.format.IntegerFormat;
import solrono.fwk.format.LongFormat;
import solrono.fwk.format.PercentFormat;
import solrono.fwk.helper.HistoryHelper;
import solrono.fwk.helper.StringHelper;
import solrono.fwk.manager.AuthorizationMgr;
import solrono.fwk.manager.MessagesMgr;
import solrono.fwk.messages.IDefaultConstantsMgr;
import solrono.fwk.messages.IMessagesMgr;

import java.util.Arrays;
import java.util.Date;

/**
 * Formats, history tokens, text helpers, authorisations, texts.
 */
public class BasicsTest extends FwkTestCase {

  public void testFormatsRoundTrip() {
    // Output has grouping commas and two decimals; the text overload parses its argument first, so
    // "1234.5" formats the same way.
    assertEquals("1,234.50", DoubleFormat.format(1234.5));
    assertEquals("1,234.50", DoubleFormat.format("1234.5"));
    // Parsing accepts surrounding spaces and grouping commas.
    assertEquals(1234.5, DoubleFormat.parse(" 1,234.50 "), 0);
    assertEquals("1,234.50", CurrencyFormat.format(1234.5));
    assertEquals(99.99, CurrencyFormat.parse("99.99"), 0);
    assertEquals("1,234", IntegerFormat.format(1234));
    // Integer parsing drops the fraction: "12.7" gives 12, not 13.
    assertEquals(Integer.valueOf(12), IntegerFormat.parse("12.7"));
    assertEquals("1,234,567,890,123", LongFormat.format(1234567890123L));
    assertEquals(Long.valueOf(1234), LongFormat.parse("1,234"));
    assertEquals("2.50", FloatFormat.format(2.5f));
    assertEquals(1.5f, FloatFormat.parse("1.5"), 0);
    assertEquals("0.50", PercentFormat.format(0.5));
    assertEquals(0.25, PercentFormat.parse("0.25"), 0);
    final Date date = DateFormat.parse("25/12/2026");
    assertEquals("25/12/2026", DateFormat.format(date));
    // java.util.Date counts months from zero, so 11 is the twelfth month.
    assertEquals(11, date.getMonth());
    assertEquals("", DateFormat.format(null));
    // A null Double formats to the text "null", while a null date formats to an empty string.
    assertEquals("null", DoubleFormat.format((Double) null));
  }

  public void testFormatsOnUnreadableText() {
    assertNull(DoubleFormat.parse("abc"));
    // The text overload also gives "null" when its text cannot be read as a number.
    assertEquals("null", DoubleFormat.format("abc"));
    assertNull(DoubleFormat.parse(null));
    assertNull(CurrencyFormat.parse("12 euros"));
    assertNull(IntegerFormat.parse("x"));
    assertEquals("null", IntegerFormat.format("x"));
    assertEquals("null", LongFormat.format("x"));
    assertNull(FloatFormat.parse("one"));
    assertNull(PercentFormat.parse("half"));
    assertNull(DateFormat.parse("not a date"));
  }

  public void testHistoryTokens() {
    final String token = HistoryHelper.createToken("orders", "42", "lines");
    // A token is "panelId=" followed by the panel, bean and tab ids, joined by semicolons.
    assertEquals("panelId=orders;42;lines", token);
    assertEquals("orders", HistoryHelper.getPanelId(token));
    assertEquals("42", HistoryHelper.getBeanId(token));
    assertEquals("lines", HistoryHelper.getTabId(token));
    // A null part drops itself and every part after it, so a missing bean id also loses the tab
    // id.
    assertEquals("panelId=orders;42", HistoryHelper.createToken("orders", "42", null));
    assertEquals("panelId=orders", HistoryHelper.createToken("orders", null, "lines"));
    // Without a panel id the result is the fixed text "no token".
    assertEquals("no token", HistoryHelper.createToken(null, "42", "lines"));
    assertEquals("panelId=orders;42", HistoryHelper.getToken("app.html#panelId=orders;42"));
    // getToken returns what follows '#' only when it is in the panelId form; otherwise it returns
    // null.
    assertNull(HistoryHelper.getToken("app.html#home"));
  }

  public void testHistoryTokensWithMissingParts() {
    assertEquals("orders", HistoryHelper.getPanelId("panelId=orders"));
    assertNull(HistoryHelper.getBeanId("panelId=orders"));
    assertNull(HistoryHelper.getTabId("panelId=orders"));
    assertEquals("42", HistoryHelper.getBeanId("panelId=orders;42"));
    assertNull(HistoryHelper.getTabId("panelId=orders;42"));
    // A trailing semicolon gives an empty bean id, not null.
    assertEquals("", HistoryHelper.getBeanId("panelId=orders;"));
    assertNull(HistoryHelper.getPanelId("home"));
    assertNull(HistoryHelper.getBeanId("home;42"));
  }

  public void testTextHelpers() {
    // Angle brackets are escaped and each newline becomes a line break tag.
    assertEquals("&lt;b&gt;a&lt;/b&gt;<br />b", StringHelper.encode("<b>a</b>\nb"));
    assertNull(StringHelper.encode(null));
    assertTrue(StringHelper.isEmpty("   "));
    assertTrue(StringHelper.isEmpty(null));
    assertFalse(StringHelper.isEmpty(" a "));
    // A signed value beyond int range still counts as an integer, and accepting it logs nothing.
    assertTrue(StringHelper.isInteger("-12345678901"));
    assertEquals("", messages());
    assertFalse(StringHelper.isInteger(""));
    assertFalse(StringHelper.isInteger("12a"));
    // A rejected number also leaves a message naming the text.
    assertTrue("a rejected number warns", messages().contains("12a"));
  }

  public void testAuthorizations() {
    // Before any init, no key is authorised.
    assertFalse(AuthorizationMgr.isAuthorized(1));
    // A null in the list is tolerated; afterwards init(null) leaves no key authorised.
    AuthorizationMgr.init(Arrays.asList(3, null, 5));
    assertTrue(AuthorizationMgr.isAuthorized(5));
    assertFalse(AuthorizationMgr.isAuthorized(4));
    AuthorizationMgr.init(null);
    assertFalse(AuthorizationMgr.isAuthorized(5));
  }

  public void testDefaultTexts() {
    MessagesMgr.init();
    assertEquals("Yes", MessagesMgr.getConstants().yes());
    assertEquals("The value entered is not in a valid format.",
        MessagesMgr.getConstants().formatError());
    assertEquals("The screen orders was not found.", MessagesMgr.getMessages().panelNotFound("orders"));
    assertEquals("Technical error: boom", MessagesMgr.getMessages().technicalError("boom"));
  }

  public void testApplicationTexts() {
    final IMessagesMgr mine = new IMessagesMgr() {
      public String panelNotFound(final String id) {
        return "no " + id;
      }

      public String requiredFieldException(final String label) {
        return label;
      }

      public String technicalError(final String message) {
        return message;
      }

      public String fieldOnErrorException(final String field) {
        return field;
      }
    };
    // With both parts given, the application's messages replace the defaults.
    MessagesMgr.init(GWT.<IDefaultConstantsMgr>create(IDefaultConstantsMgr.class), mine);
    assertEquals("no orders", MessagesMgr.getMessages().panelNotFound("orders"));
    // either one missing: both go back to the defaults
    MessagesMgr.init(null, mine);
    assertEquals("The screen orders was not found.", MessagesMgr.getMessages().panelNotFound("orders"));
  }
}
