package solrono.example.client;

import com.google.gwt.core.client.Scheduler;
import com.google.gwt.core.client.Scheduler.ScheduledCommand;
import com.google.gwt.user.client.rpc.AsyncCallback;

import solrono.fwk.common.SortedSelection;
import solrono.fwk.exception.CommonException;
import solrono.fwk.exception.MessageAttribute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The example's service, kept in the page instead of on a server: it holds the saved entries and
 * answers through the callbacks it is given, once the current event is over, as a server would.
 */
public class EntryService {
  private final List<Entry> entries = new ArrayList<Entry>();
  private int lastId;

  private static void answer(final ScheduledCommand command) {
    Scheduler.get().scheduleDeferred(command);
  }

  /**
   * Adds a new entry or replaces the one with the same id; an amount below zero is refused.
   */
  public void save(final Entry entry, final AsyncCallback<Entry> callback) {
    answer(() -> {
      if (null != entry.amount && entry.amount < 0) {
        callback.onFailure(new CommonException("The entry was refused.",
            new MessageAttribute("amount", "The amount must not be below zero.")));
        return;
      }
      if (null == entry.id) {
        entry.id = ++lastId;
        entries.add(entry);
      } else {
        for (int i = 0; i < entries.size(); i++) {
          if (entries.get(i).id.equals(entry.id)) {
            entries.set(i, entry);
          }
        }
      }
      callback.onSuccess(entry);
    });
  }

  /**
   * The entries whose note holds the text, in the order of the sort asked.
   */
  public void find(final String text, final SortedSelection sort, final AsyncCallback<List<Entry>> callback) {
    final String wanted = text.trim().toLowerCase();
    final List<Entry> found = new ArrayList<Entry>();
    for (final Entry entry : entries) {
      if (entry.note.toLowerCase().contains(wanted)) {
        found.add(entry);
      }
    }
    if (null != sort.getHeader()) {
      final String attr = sort.getHeader().getAttr();
      Comparator<Entry> order = (a, b) -> compare(a, b, attr);
      if (Boolean.FALSE.equals(sort.getAsc())) {
        order = Collections.reverseOrder(order);
      }
      Collections.sort(found, order);
    }
    answer(() -> callback.onSuccess(found));
  }

  private static int compare(final Entry a, final Entry b, final String attr) {
    if ("amount".equals(attr)) {
      return Double.compare(null == a.amount ? 0 : a.amount, null == b.amount ? 0 : b.amount);
    }
    if ("date".equals(attr)) {
      return Long.compare(null == a.date ? 0 : a.date.getTime(), null == b.date ? 0 : b.date.getTime());
    }
    return a.note.compareToIgnoreCase(b.note);
  }

  public void delete(final Entry entry, final AsyncCallback<Boolean> callback) {
    answer(() -> callback.onSuccess(entries.remove(entry)));
  }
}
