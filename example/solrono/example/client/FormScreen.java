package solrono.example.client;

import solrono.fwk.mvpe.presenter.IPresenterForm;
import solrono.fwk.mvpe.screen.AScreenForm;

/**
 * The form screen: an entry's inputs, the save button, and the entry saved last.
 */
public class FormScreen extends AScreenForm<Entry> {
  private final FormPresenter presenter;

  public FormScreen(final EntryService service) {
    presenter = new FormPresenter(this, service);
  }

  @Override
  public IPresenterForm<Entry> getPresenter() {
    return presenter;
  }
}
