package solrono.fwk.ui.input;

import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.gwt.user.client.ui.ListBox;

import solrono.fwk.BasicCss;
import solrono.fwk.manager.MessagesMgr;
import solrono.fwk.ui.GenericInput;

/**
 * Widget corresponding to a label and a textBox of the screen Family of widget combining the label and an element widget of a screen List box
 * of YES/NO/BLANK
 * 
 * 
 */
public class InputBooleanListBox extends GenericInput<ListBox, Boolean>
{
    /**
     * Create input
     * 
     * @param id
     * @param label
     * @param required
     */
    public InputBooleanListBox(final String id, final String label, final boolean required)
    {
        super(id, label, new ListBox(false), required);

        getWidget().addFocusHandler(HandlersAccess.CLEAR_LOGGER);
        addStyleName(BasicCss.ELEMENT_LIST);

        // Items are added in a fixed order. getValue and setValue rely on index 0 being blank, 1
        // yes and 2 no.
        setList();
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

    @Override
    public Boolean getValue()
    {
        Boolean rValue;

        int i = getWidget().getSelectedIndex();

        // Index 0 is the blank entry. Any index other than 0 or 1 reads as false.
        if (i == 0)
        {
            rValue = null;
        }
        else if (i == 1)
        {
            rValue = true;
        }
        else
        {
            rValue = false;
        }

        return rValue;
    }

    @Override
    public Boolean getValueOrDefault()
    {
        // No default is substituted: the blank entry still gives null.
        return null == getValue() ? null : getValue();
    }

    private void setList()
    {
        final String selection = MessagesMgr.getConstants().selection();
        // Each item uses its localized text as both label and value.
        getWidget().addItem(selection, selection);
        final String yes = MessagesMgr.getConstants().yes();
        getWidget().addItem(yes, yes);
        final String no = MessagesMgr.getConstants().noWord();
        getWidget().addItem(no, no);
    }

    @Override
    public int setTabIndex(final int index)
    {
        getWidget().setTabIndex(index);
        return getTabIndexSize();
    }

    /**
     * Selects the entry matching the value; null selects the blank entry.
     * 
     * @param b : la valeur du champ.
     */
    @Override
    public void setValue(final Boolean b)
    {
        if (null == b)
        {
            getWidget().setSelectedIndex(0);
        }
        else
        {
            if (b)
            {
                getWidget().setSelectedIndex(1);
            }
            else
            {
                getWidget().setSelectedIndex(2);
            }
        }
    }

    @Override
    public boolean isRequiredValueEmpty()
    {
        // A required list counts as empty while the blank entry is selected.
        return isRequired() && null == getValue();
    }
}
