package solrono.fwk.ui;

import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.gwt.user.client.ui.Label;

import solrono.fwk.mvpe.presenter.IPresenter;

/** interface for element to manage the forms. */
public interface IWidgetInput
{
    /**
     * Add buton handler
     * @param handler
     */
    void addMainButton(KeyUpHandler handler);

    /**
     * get field id of next element
     * 
     * @return
     */
    String getEnterId();

    /**
     * get field id
     * 
     * @return
     */
    String getId();

    /**
     * @return label object
     */
    Label getLabel();

    /**
     * @return label text
     */
    String getLabelText();

    /**
     * @return message internationalized
     */
    String getMsgOnEmpty();

    /**
     * @return message internationalized
     */
    String getMsgOnError();

    /**
     * @return return the number of tab index added
     */
    int getTabIndexSize();

    /**
     * Initialize the input with its presenter
     * 
     * @param pPresenter
     */
    void initialize(IPresenter pPresenter);

    /**
     * @return whether the inputBox is in error (format)
     */
    boolean isOnError();

    /**
     * @return Is the required inputBox empty
     */
    boolean isRequiredValueEmpty();

    /**
     * Set field id to jump ENTER
     * 
     * @param pId
     */
    void setEnterId(String pId);

    /**
     * Set parameter to accessibility for vocal synthesis
     * 
     * @param index
     * @return next index number used
     */
    int setTabIndex(int index);
}
