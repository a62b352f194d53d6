package solrono.fwk.ui.input;

import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.gwt.user.datepicker.client.DateBox;

import solrono.fwk.ui.GenericInput;

import java.util.Date;

/**
 * Widget corresponding to a label and a dateBox of the screen Family of widget combining the label and an element widget of a screen Field
 * a date
 * 
 * 
 */
public class InputDateBox extends GenericInput<DateBox, Date>
{
    /**
     * Create input
     * 
     * @param pId
     * @param label
     * @param required
     */
    public InputDateBox(final String pId, final String label, final boolean required)
    {
        super(pId, label, new DateBox(), required);
        // A date box clears messages when its value changes, not on focus.
        getWidget().addValueChangeHandler(HandlersAccess.CLEAR_LOGGER_DATE);

    }

    /**
     * Enter in the date box never fires the main button.
     */
    @Override
    public void addMainButton(final KeyUpHandler handler)
    {
        // cannot add handler on main button.
    }

    /**
     * supprime la date saisie
     */
    @Override
    public void clear()
    {
        // Null empties the box, so getValue then returns null.
        getWidget().setValue(null);
    }

    @Override
    public int getTabIndexSize()
    {
        return 1;
    }

    @Override
    public Date getValue()
    {
        return getWidget().getValue();

    }

    @Override
    public Date getValueOrDefault()
    {
        // An empty box falls back to the current date and time, a new value on each call.
        return null == getValue() ? new Date() : getValue();
    }

    /**
     * True only when the field is required and the box holds no date.
     */
    @Override
    public boolean isRequiredValueEmpty()
    {
        // is field empty
        return isRequired() && null == getWidget().getValue();
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public int setTabIndex(final int index)
    {
        getWidget().setTabIndex(index);
        return getTabIndexSize();
    }

    /**
     * Sets the information corresponding to the date.
     * 
     * @param pDate : la date.
     */
    @Override
    public void setValue(final Date pDate)
    {
        getWidget().setValue(pDate);
    }
}
