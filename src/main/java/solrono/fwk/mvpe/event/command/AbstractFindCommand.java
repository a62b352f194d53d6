package solrono.fwk.mvpe.event.command;

import com.google.gwt.user.client.ui.ButtonBase;

import solrono.fwk.mvpe.screen.IScreenFind;

/**
 * Abstract class to execute a Find Command
 * @param <B> Type of Bean
 * @param <C> Type of Criteria
 */
public abstract class AbstractFindCommand<B, C> extends AbstractCommand {

  /**
   * Instance of the ScreenFind
   */
  private final IScreenFind<B, C> findScreen;

  /**
   * Constructor with one parameter
   * @param pScreen of type IScreenFind<B, C>
   */
  public AbstractFindCommand(final IScreenFind<B, C> pScreen) {
    super(pScreen);
    this.findScreen = pScreen;
  }

  /**
   * After checking all inputs, this method is used to send the criteria to the presenter
   * and to give the returned criteria back to the ScreenFind.
   */
  @Override
  protected void callRpc() {
    // Sending criteria to Presenter method and receiving findBean args type
    C criteria = this.findScreen.getCriteria();
    // The presenter may return a different criteria object, and the screen receives whatever comes
    // back.
    criteria = this.findScreen.getPresenter().send(criteria);
    this.findScreen.setCriteria(criteria);

    // This runs only after send returns without throwing. If send throws, the search button stays
    // enabled.
    disableButton();
  }

  /**
   * Disables the search button of the presenter, if there is one.
   */
  private void disableButton() {
    final ButtonBase button = this.findScreen.getPresenter().getSearch();
    // Presenters without a search button return null here.
    if (button != null) {
      button.setEnabled(false);
    }
  }

  /*
   * GETTERS
   */

  @Override
  public IScreenFind<B, C> getScreen() {
    return this.findScreen;
  }
}
