package solrono.fwk.ui.input;

import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.gwt.user.client.ui.CheckBox;

import solrono.fwk.ui.GenericInput;

/**
 * Widget corresponding to a label and a checkBox of the screen Family of widget combining the label and an element widget of a screen Field
 * mandatory a boolean
 * 
 * 
 */
public class InputCheckBox extends GenericInput<CheckBox, Boolean>
{
    /**
     * Constructor
     * 
     * @param pId for DI
     * @param label label in clear (no translation will be done)
     * @param required
     */
    public InputCheckBox(final String pId, final String label, final boolean required)
    {
        // isRequiredValueEmpty is not overridden, so a required check box never reports an empty
        // value.
        super(pId, label, new CheckBox(), required);
        getWidget().addFocusHandler(HandlersAccess.CLEAR_LOGGER);

    }

    @Override
    public void addMainButton(final KeyUpHandler handler)
    {
        getWidget().addKeyUpHandler(handler);
    }

    @Override
    public int getTabIndexSize()
    {
        return 1;
    }

    /**
     * Giving the value of the input, takes care of the value null
     * 
     * @return Boolean
     */
    @Override
    public Boolean getValue()
    {
        final Boolean b = getWidget().getValue();
        // A null widget value reads as false, so this never returns null and getValueOrDefault
        // never uses its default.
        return null == b ? false : b;
    }

    /**
     * Giving the value of the input, takes care of the value null
     * 
     * @return Boolean
     */
    @Override
    public Boolean getValueOrDefault()
    {
        return null == getValue() ? false : getValue();
    }

    @Override
    public int setTabIndex(final int index)
    {
        getWidget().setTabIndex(index);
        return getTabIndexSize();
    }

    /**
     * Sets the information corresponding to the boolean.
     * 
     * @param b
     */
    public void setValue(final boolean b)
    {
        // A primitive boolean argument selects this overload. The Boolean overload below maps null
        // to false.
        getWidget().setValue(b);
    }

    /**
     * Sets the information corresponding to the boolean, takes care of null value.
     * 
     * @param b : la valeur du 'boolean' (Boolean : boolean? null = false)
     */
    @Override
    public void setValue(final Boolean b)
    {
        // Null unticks the box.
        getWidget().setValue(null == b ? false : b);
    }

}
