package solrono.fwk.ui.input;

import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.gwt.user.client.ui.TextArea;

import solrono.fwk.BasicCss;
import solrono.fwk.helper.StringHelper;
import solrono.fwk.ui.GenericInput;

/**
 * Widget corresponding to a label and a textBox of the screen Family of widget combining the label and an element widget of a screen Field
 * mandatory a string
 * 
 * 
 */
public class InputBigTextAreaBox extends GenericInput<TextArea, String>
{
    /**
     * Create input
     * 
     * @param pId
     * @param label
     * @param required
     */
    public InputBigTextAreaBox(final String pId, final String label, final boolean required)
    {
        super(pId, label, new TextArea(), required);

        getWidget().addFocusHandler(HandlersAccess.CLEAR_LOGGER);
        addStyleName(BasicCss.BIG_ELEMENT);
    }

    /**
     * No main-button handler is attached, so Enter in the text area never fires the main button.
     */
    @Override
    public void addMainButton(final KeyUpHandler handler)
    {
        // no button
    }

    @Override
    public int getTabIndexSize()
    {
        return 1;
    }

    @Override
    public String getValue()
    {
        String rValue = null;

        // Empty text, as StringHelper.isEmpty judges it, yields null instead of the raw string.
        if (!isValueEmpy())
        {
            rValue = getWidget().getValue();
        }

        return rValue;
    }

    @Override
    public String getValueOrDefault()
    {
        // Null becomes the empty string.
        return null == getValue() ? "" : getValue();
    }

    /**
     * True only when the field is required and its text is empty.
     */
    @Override
    public boolean isRequiredValueEmpty()
    {
        // is field empty
        if (isRequired() && isValueEmpy())
        {
            return true;
        }

        return false;
    }

    /**
     * Is widget value empty
     * 
     * @return
     */
    private boolean isValueEmpy()
    {
        return StringHelper.isEmpty(getWidget().getValue());
    }

    @Override
    public int setTabIndex(final int index)
    {
        getWidget().setTabIndex(index);
        // Uses one tab index and returns that count, 1.
        return getTabIndexSize();
    }

    /**
     * Sets the value of the field.
     * 
     * @param text : la valeur du champ.
     */
    @Override
    public void setValue(final String text)
    {
        getWidget().setValue(text);
    }

}
