/*
 * Drives the find screen. The search button and every sortable header run the screen's one find
 * command. send passes the criteria and the shared sort state to EntryService.find. The callback
 * brings the list back to receive, which rebuilds the table with one delete button per line.
 */
package solrono.example.client;

import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.ButtonBase;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;

import solrono.fwk.common.SortedHeader;
import solrono.fwk.common.SortedSelection;
import solrono.fwk.format.CurrencyFormat;
import solrono.fwk.format.DateFormat;
import solrono.fwk.mvpe.event.async.DeleteBeanAsyncCallBack;
import solrono.fwk.mvpe.event.async.FindButtonAsyncCallback;
import solrono.fwk.mvpe.event.handler.BasicClickHandler;
import solrono.fwk.mvpe.event.handler.ConfirmClickHandler;
import solrono.fwk.mvpe.event.handler.SortedHandler;
import solrono.fwk.mvpe.presenter.APresenterFind;
import solrono.fwk.ui.input.InputBigTextAreaBox;
import solrono.fwk.ui.output.TableGTP;
import solrono.fwk.ui.value.HeaderSortedValue;
import solrono.fwk.ui.value.HeaderValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the find screen: send asks the service, receive fills the table, whose column
 * headers sort it and whose lines each have a delete button.
 */
public class FindPresenter extends APresenterFind<List<Entry>, String> {
  private final InputBigTextAreaBox criteria = new InputBigTextAreaBox("criteria", "Note contains", false);
  private final Button search = new Button("Search");
  private final TableGTP result = new TableGTP("Entries");
  /**
   * The SortedHandler built below updates this object and send reads it, so the header clicked
   * last decides the order of the next search.
   */
  private final SortedSelection sort = new SortedSelection();
  private final List<Widget> headers = new ArrayList<Widget>();
  private final FindScreen screen;
  private final EntryService service;

  public FindPresenter(final FindScreen pScreen, final EntryService pService) {
    screen = pScreen;
    service = pService;
    attachInput(criteria);
    attachMainButton(search);
    search.addClickHandler(new BasicClickHandler(screen.getFindCmd()));
    final SortedHandler sorter = new SortedHandler(screen.getFindCmd(), sort);
    for (final String label : new String[] {"Note", "Amount", "Date"}) {
      // The sort attribute is the lower-cased label: "Amount" gives "amount", which
      // EntryService.compare matches, while "note" falls to its default text comparison.
      final HeaderSortedValue header = new HeaderSortedValue(label, new SortedHeader(label.toLowerCase()));
      header.addClickHandler(sorter);
      headers.add(header);
    }
    // A blank header with no sort, over the column of delete buttons.
    headers.add(new HeaderValue(""));
    result.setHeaders(headers);
    screen.add(criteria);
    screen.add(search);
    screen.add(result);
  }

  @Override
  public ButtonBase getSearch() {
    return search;
  }

  @Override
  public TableGTP getResult() {
    return result;
  }

  @Override
  public String send(final String bean) {
    final String text = criteria.getValueOrDefault();
    service.find(text, sort, new FindButtonAsyncCallback<List<Entry>, String>(screen));
    // Returns the criteria asked for, not a result; the entries arrive later through receive.
    return text;
  }

  @Override
  public void receive(final List<Entry> found) {
    result.setHeaders(headers);
    // An amount of null is shown blank instead of being formatted.
    for (final Entry entry : found) {
      final Button delete = new Button("Delete");
      // Each handler captures its own entry. Entry does not override equals, so
      // EntryService.delete removes only that very object.
      delete.addClickHandler(new ConfirmClickHandler(() -> service.delete(entry, new DeleteBeanAsyncCallBack(screen))));
      result.addLine(new Label(entry.note),
          new Label(null == entry.amount ? "" : CurrencyFormat.format(entry.amount)),
          new Label(DateFormat.format(entry.date)), delete);
    }
  }
}
