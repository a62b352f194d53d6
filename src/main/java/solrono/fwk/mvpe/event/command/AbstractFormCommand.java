package solrono.fwk.mvpe.event.command;

import com.google.gwt.user.client.ui.ButtonBase;

import solrono.fwk.mvpe.presenter.IPresenterForm;
import solrono.fwk.mvpe.screen.IScreenForm;

/**
 * Abstract class use to implements the Command event
 * This Command verify if all inputs are correctes before
 * 1) Sending "attributeBean" or receiving "findBean args type"
 * 2) Saving Bean (by RPC callBack in screen) or Searching Bean (by RPC callBack in screen)
 * @param <B> Type of Bean
 */
public abstract class AbstractFormCommand<B> extends AbstractCommand {
    /**
     * Instance of the screen attached to Presenter
     */
    private final IScreenForm<B> screen;
    /**
     * Instance of the button attached and return to disable
     */
    private final ButtonBase     button;

    /**
     * Constructor with one parameter
     * @param pScreen of type IScreenForm<B>
     */
    public AbstractFormCommand(final IScreenForm<B> pScreen) {
        super(pScreen);
        this.screen = pScreen;
        // Without a button, callRpc disables nothing.
        this.button = null;
    }

    /**
     * Constructor with two parameters
     * @param pScreen of type IScreenForm<B>
     * @param pButton of type ButtonBase
     */
    public AbstractFormCommand(final IScreenForm<B> pScreen, final ButtonBase pButton) {
        super(pScreen);
        this.screen = pScreen;
        this.button = pButton;
    }

    /**
     * After checking all inputs, this method is used to send a bean to the presenter
     * and to give the returned bean back to the screen.
     */
    @Override
    protected void callRpc() {
        // Sending attrBean
        B bean = this.screen.getBean();
        final IPresenterForm<B> presenter = this.screen.getPresenter();
        // The bean returned by send replaces the screen's bean, so if the presenter returns a new
        // instance, that instance is shown.
        bean = presenter.send(bean);
        this.screen.setBean(bean);

        // The button is disabled only after send returns normally. If send throws,
        // AbstractCommand.execute catches it and the button stays enabled. The one-argument
        // constructor leaves no button to disable.
        if (this.button != null) {
            this.button.setEnabled(false);
        }
    }

    /*
     * GETTERS
     */

    /**
     * Getter of Button attribute
     * @return ButtonBase
     */
    protected ButtonBase getButton() {
        return this.button;
    }

    /**
     * Getter of Screen attribute
     * @return IScreenForm<B>
     */
    @Override
    public IScreenForm<B> getScreen() {
        return this.screen;
    }
}
