package solrono.example.client;

import com.google.gwt.user.client.Command;

import solrono.fwk.mvpe.event.command.AbstractFindCommand;
import solrono.fwk.mvpe.presenter.IPresenterFind;
import solrono.fwk.mvpe.screen.AScreenFind;
import solrono.fwk.mvpe.view.IRefresh;

import java.util.List;

/**
 * The find screen: a criteria input, the search button and the table of the entries found.
 */
public class FindScreen extends AScreenFind<List<Entry>, String> implements IRefresh {
  private final Command findCmd = new AbstractFindCommand<List<Entry>, String>(this) {
  };
  private final FindPresenter presenter;

  public FindScreen(final EntryService service) {
    presenter = new FindPresenter(this, service);
  }

  @Override
  public IPresenterFind<List<Entry>, String> getPresenter() {
    return presenter;
  }

  @Override
  public Command getFindCmd() {
    return findCmd;
  }

  /**
   * Searches again with the same criteria, keeping the messages shown.
   */
  @Override
  public void refresh() {
    presenter.send(getCriteria());
  }

  @Override
  public boolean isModification() {
    return false;
  }
}
