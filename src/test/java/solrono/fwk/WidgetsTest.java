/*
 * Tests the input and output widgets (parsing on blur, formatting, required checks, clearing),
 * sorting by clickable column headers, the result table's row layout and styles, and the default
 * behaviour of the screen and presenter bases. Each widget is built directly, or attached to a
 * fresh FormPresenter, and its values, text, DOM content and style names are read back. Errors
 * surface through the shared message area that the base class reads.
 */
package solrono.fwk;

import com.google.gwt.dom.client.Document;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.ButtonBase;
import com.google.gwt.user.client.ui.FlexTable;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.TextBox;

import solrono.fwk.common.SortedHeader;
import solrono.fwk.common.SortedSelection;
import solrono.fwk.format.DateFormat;
import solrono.fwk.manager.PanelsMgr;
import solrono.fwk.mvpe.event.handler.SortedHandler;
import solrono.fwk.mvpe.presenter.APresenterFind;
import solrono.fwk.mvpe.presenter.APresenterForm;
import solrono.fwk.ui.GenericInput;
import solrono.fwk.ui.input.InputBigTextAreaBox;
import solrono.fwk.ui.input.InputBooleanListBox;
import solrono.fwk.ui.input.InputCheckBox;
import solrono.fwk.ui.input.InputCurrencyBox;
import solrono.fwk.ui.input.InputDateBox;
import solrono.fwk.ui.output.OutputBigTextBox;
import solrono.fwk.ui.output.OutputBooleanBox;
import solrono.fwk.ui.output.OutputCurrencyBox;
import solrono.fwk.ui.output.OutputDateBox;
import solrono.fwk.ui.output.OutputDoubleBox;
import solrono.fwk.ui.output.OutputExternalHyperlink;
import solrono.fwk.ui.output.OutputFloatBox;
import solrono.fwk.ui.output.OutputIntegerBox;
import solrono.fwk.ui.output.OutputLongBox;
import solrono.fwk.ui.output.OutputPercentBox;
import solrono.fwk.ui.output.OutputSerializableBox;
import solrono.fwk.ui.output.OutputTextBox;
import solrono.fwk.ui.output.TableGTP;
import solrono.fwk.ui.value.HeaderSortedValue;
import solrono.fwk.ui.value.HeaderValue;

import java.util.Arrays;
import java.util.Date;

/**
 * Input widgets, output widgets, sorting, result table, screens to extend.
 */
public class WidgetsTest extends FwkTestCase {

  private static void typeAndLeave(final GenericInput<TextBox, Double> input, final String text) {
    // Setting the text alone triggers no validation; the blur event fired next is what makes the
    // input parse and reformat it.
    input.getWidget().setText(text);
    fire(Document.get().createBlurEvent(), input.getWidget());
  }

  public void testNumberInputs() {
    final FormPresenter p = new FormPresenter();
    final InputCurrencyBox price = new InputCurrencyBox("price", "Price", false);
    p.attachInput(price);
    // The currency input's third child, at index 2, is a label holding the currency sign.
    assertEquals("\u20ac", ((Label) price.getWidget(2)).getText());
    // The same sequence runs for the required amount input and for the optional price input.
    for (final GenericInput<TextBox, Double> input : Arrays.asList(p.amount, price)) {
      // Text that does not parse marks the input, logs the format message, makes checkInputs fail
      // and leaves the value null, while getValueOrDefault gives 0.0.
      typeAndLeave(input, "abc");
      assertTrue(isMarked(input));
      assertEquals("The value entered is not in a valid format.", messages());
      assertFalse(p.checkInputs());
      assertNull(input.getValue());
      assertEquals(0.0, input.getValueOrDefault(), 0);

      // A valid number is reformatted on blur with grouping and two decimals, so 1234.5 shows as
      // "1,234.50", and the error mark is removed.
      typeAndLeave(input, "1234.5");
      assertEquals("1,234.50", input.getWidget().getText());
      assertFalse(isMarked(input));
      assertEquals(1234.5, input.getValue(), 0);
    }
    // Both inputs now hold valid values, so the presenter's check passes.
    assertTrue(p.checkInputs());
  }

  public void testOtherInputs() {
    final InputDateBox date = new InputDateBox("date", "Date", true);
    assertTrue(date.isRequiredValueEmpty());
    // Even with no value set, getValueOrDefault still returns a date.
    assertNotNull(date.getValueOrDefault());
    // DateFormat parses text in day/month/year order.
    final Date christmas = DateFormat.parse("25/12/2026");
    date.setValue(christmas);
    assertEquals(christmas, date.getValue());
    assertFalse(date.isRequiredValueEmpty());

    final InputCheckBox check = new InputCheckBox("check", "Check", false);
    check.setValue(true);
    assertTrue(check.getValue());
    // A null set on the check box reads back as false, not null.
    check.setValue((Boolean) null);
    assertFalse(check.getValue());

    final InputBooleanListBox list = new InputBooleanListBox("list", "List", true);
    // Item 0 is the "Select" placeholder, so a required list starts out empty.
    assertEquals("Select", list.getWidget().getItemText(0));
    assertTrue(list.isRequiredValueEmpty());
    list.setValue(false);
    assertEquals("No", list.getWidget().getSelectedItemText());
    assertEquals(Boolean.FALSE, list.getValue());
    list.setValue(true);
    assertTrue(list.getValue());

    final InputBigTextAreaBox note = new InputBigTextAreaBox("note", "Note", true);
    // A required input's label gets " *:" appended to its text.
    assertEquals("Note *:", note.getLabel().getText());
    // Blank text counts as no value: getValue is null, the default is "", and the required check
    // reports empty.
    note.setValue("  ");
    assertNull(note.getValue());
    assertEquals("", note.getValueOrDefault());
    assertTrue(note.isRequiredValueEmpty());
    note.setValue("text");
    assertEquals("text", note.getValue());

    final FormPresenter p = new FormPresenter();
    p.amount.setValue(2.0);
    // clear empties the value but keeps both children, with the label still at index 0.
    p.amount.clear();
    list.clear();
    date.clear();
    assertEquals(2, p.amount.getWidgetCount());
    assertSame(p.amount.getLabel(), p.amount.getWidget(0));
    assertNull(p.amount.getValue());
    assertEquals(2, list.getWidgetCount());
    assertNull(list.getValue());
    assertNull(date.getValue());
  }

  private static String text(final IsWidget w) {
    return w.asWidget().getElement().getInnerText();
  }

  public void testOutputs() {
    final OutputTextBox text = new OutputTextBox("t", "Text", "hello");
    // Output labels get " :" appended, without the required star.
    assertEquals("Text :", text.getLabel().getText());
    assertEquals("hello", text.getWidget().getText());
    // Integers and longs are grouped by thousands without decimals; floats and doubles get two
    // decimals.
    assertEquals("1,234", text(new OutputIntegerBox("i", "I", 1234).getWidget()));
    assertEquals("1,234,567", text(new OutputLongBox("l", "L", 1234567L).getWidget()));
    final OutputFloatBox f = new OutputFloatBox("f", "F");
    f.setValue(2.5f);
    assertEquals("2.50", f.getWidget().getText());
    final OutputDoubleBox d = new OutputDoubleBox("d", "D");
    d.setValue(1234.5);
    assertEquals("1,234.50", d.getWidget().getText());
    // A null value shows as empty text, while getValueOrDefault still gives 0.0.
    d.setValue(null);
    assertEquals("", d.getWidget().getText());
    assertEquals(0.0, d.getValueOrDefault(), 0);
    final OutputCurrencyBox c = new OutputCurrencyBox("c", "C");
    c.setValue(3.0);
    // The box's full text joins the label, the two-decimal value and the currency sign, with no
    // spaces between them.
    assertEquals("C :3.00\u20ac", text(c));
    final OutputPercentBox pc = new OutputPercentBox("p", "P");
    pc.setValue(0.5);
    // The value is shown as given with "%" appended: 0.5 becomes "0.50%", not multiplied by 100.
    assertEquals("P :0.50%", text(pc));
    final OutputDateBox date = new OutputDateBox("date", "Date");
    date.setValue(DateFormat.parse("25/12/2026"));
    assertEquals("25/12/2026", date.getWidget().getText());
    date.clear();
    assertEquals("", date.getWidget().getText());
    final OutputBooleanBox b = new OutputBooleanBox("b", "B", true);
    assertEquals("Yes", b.getWidget().getText());
    b.setValue(null);
    assertEquals("", b.getWidget().getText());
    assertEquals("7", new OutputSerializableBox<Integer>("s", "S", 7).getWidget().getText());

    // The b tag is kept as markup while the script tag is escaped into text; the HTML is
    // lower-cased before the comparison.
    final OutputBigTextBox big = new OutputBigTextBox("big", "Big", "<b>bold</b><script>x</script>");
    assertEquals("<b>bold</b>&lt;script&gt;x&lt;/script&gt;",
        big.getWidget().getElement().getInnerHTML().toLowerCase());
    final OutputExternalHyperlink link = new OutputExternalHyperlink("link", "Link");
    // An http link keeps its href exactly, query string included; the link text is the first
    // argument.
    link.setValue("site", "http://example.org/?a=1&b=2");
    assertEquals("http://example.org/?a=1&b=2",
        link.getWidget().getElement().getFirstChildElement().getAttribute("href"));
    assertEquals("site", text(link.getWidget()));
    // A javascript: URL is not used as the href, and "#" is put there instead.
    link.setValue("bad", "javascript:alert(1)");
    assertEquals("#", link.getWidget().getElement().getFirstChildElement().getAttribute("href"));
    link.clear();
    assertEquals("", text(link.getWidget()));

    // Clearing an output keeps its two children, empties the text and makes the value null.
    text.clear();
    assertEquals(2, text.getWidgetCount());
    assertEquals("", text.getWidget().getText());
    assertNull(text.getValue());
  }

  public void testSortByHeaders() {
    final SortedSelection selection = new SortedSelection();
    // A one-element array serves as a mutable counter that the lambda can change.
    final int[] runs = {0};
    final SortedHandler handler = new SortedHandler(() -> runs[0]++, selection);
    final HeaderSortedValue name = new HeaderSortedValue("Name", new SortedHeader("name"));
    final HeaderSortedValue amount = new HeaderSortedValue("Amount", new SortedHeader("amount"));
    // A header built over a null attribute is not sortable; clicks on it, or on a plain label,
    // change neither the selection nor the run count.
    final HeaderSortedValue notes = new HeaderSortedValue("Notes", new SortedHeader(null));
    final Label other = new Label("other");
    for (final Label header : Arrays.asList(name, amount, notes, other)) {
      header.addClickHandler(handler);
    }
    assertTrue(name.getStyleName().contains(BasicCss.HEADER));
    // First click on "name": ascending, one run; second click on the same header: descending, two
    // runs; a click on "amount" switches header and resets to ascending, three runs.
    click(name);
    assertEquals("name", selection.getHeader().getAttr());
    assertEquals(Boolean.TRUE, selection.getAsc());
    assertEquals(1, runs[0]);
    click(name);
    assertEquals(Boolean.FALSE, selection.getAsc());
    click(amount);
    assertEquals("amount", selection.getHeader().getAttr());
    assertEquals(Boolean.TRUE, selection.getAsc());
    assertEquals(3, runs[0]);
    click(notes);
    click(other);
    assertEquals("amount", selection.getHeader().getAttr());
    assertEquals(Boolean.TRUE, selection.getAsc());
    assertEquals(3, runs[0]);
  }

  public void testResultTable() {
    final TableGTP table = new TableGTP("Orders");
    table.addCssName("wide");
    table.addCssName("dense");
    // Row 0 holds the title, row 1 the headers, and lines start at row 2, so three lines fill rows
    // 2 to 4 and the table has five rows.
    table.setHeaders(new HeaderValue("Name"), new HeaderValue("Amount"));
    for (int i = 0; i < 3; i++) {
      table.addLine(new Label("n" + i), new Label("" + i));
    }
    // Places the button in row 2, column 2, one column past the two data columns.
    table.setCommandCell(2, 2, new Button("x"));
    FlexTable ft = (FlexTable) table.getWidget(0);
    assertEquals("Orders", ft.getText(0, 0));
    // The title cell spans as many columns as there are headers and carries the command style.
    assertEquals(2, ft.getFlexCellFormatter().getColSpan(0, 0));
    assertTrue(ft.getCellFormatter().getStyleName(0, 0).contains(BasicCss.TABLE_COMMAND));
    assertTrue(ft.getWidget(1, 1).getStyleName().contains(BasicCss.HEADER));
    assertEquals("n0", ft.getText(2, 0));
    assertEquals("2", ft.getText(4, 1));
    assertEquals(5, ft.getRowCount());
    // Lines alternate from the first: rows 2 and 4 get PAIR and row 3 gets no style.
    assertEquals(BasicCss.PAIR, ft.getRowFormatter().getStyleName(2));
    assertEquals("", ft.getRowFormatter().getStyleName(3));
    assertEquals(BasicCss.PAIR, ft.getRowFormatter().getStyleName(4));
    // The command cell gets the "boutons" style.
    assertEquals("boutons", ft.getCellFormatter().getStyleName(2, 2));
    // The base class name comes first, followed by the added names in the order they were added.
    assertEquals("gtp-table wide dense", ft.getStyleName());

    // without column headers, lines start right below the title
    table.setHeaders();
    table.addLine(new Label("a"));
    ft = (FlexTable) table.getWidget(0);
    assertEquals(1, table.getWidgetCount());
    assertEquals("a", ft.getText(1, 0));
    assertEquals(2, ft.getRowCount());
    assertEquals(BasicCss.PAIR, ft.getRowFormatter().getStyleName(1));
  }

  public void testScreensToExtend() {
    final FormScreen form = new FormScreen();
    PanelsMgr.setPanel(form);
    assertSame(form, shown());
    // A screen's panel is the screen itself.
    assertSame(form, form.getPanel());
    assertTrue(form.getStyleName().contains(BasicCss.SCREEN));

    final APresenterForm<String> bareForm = new APresenterForm<String>() {
      @Override
      public ButtonBase getPersist() {
        return null;
      }
    };
    // When send is not overridden, it returns the bean unchanged.
    assertEquals("x", bareForm.send("x"));
    final APresenterFind<String, String> bareFind = new APresenterFind<String, String>() {
      @Override
      public ButtonBase getSearch() {
        return null;
      }

      @Override
      public TableGTP getResult() {
        return null;
      }
    };
    bareFind.receive("y");
    // The log holds two identical messages for the two base methods called above without
    // overrides, send and receive.
    assertEquals("This method must be overridden. | This method must be overridden.", messages());
  }
}
