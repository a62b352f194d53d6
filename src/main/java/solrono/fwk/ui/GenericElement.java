package solrono.fwk.ui;

import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;

import solrono.fwk.BasicCss;

/**
 * Widget corresponding to a label and an element widget of the screen
 */
public abstract class GenericElement<V> extends FlowPanel implements IGenericElement<V>
{
    /**
     * id of the input
     */
    private final String id;

    /**
     * Label of the widget
     */
    private final Label label;

    /**
     * Constructor
     * 
     * @param pId
     *            for DI
     * @param pLabel
     *            label in clear (no translation will be done)
     */
    public GenericElement(final String pId, final String pLabel)
    {
        id = pId;

        // label
        label = new Label(pLabel);
        // The label is only created here; subclasses decide where it goes in the panel.
        label.addStyleName(BasicCss.LABEL);

        addStyleName(BasicCss.GENERIC_ELEMENT);

    }

    /**
     * Picture the value of the element
     * 
     * @param pValue
     *            the value
     * @return corresponding string
     */
    protected String format(final V pValue)
    {
        // Null renders as an empty string. Subclasses override this for type-specific formatting.
        return null == pValue ? "" : pValue.toString();
    }

    /**
     * Empties the value through the element's own setValue; the label and the widget stay.
     */
    @Override
    public void clear()
    {
        setValue(null);
    }

    /*
     * (non-Javadoc)
     * 
     * @see solrono.fwk.ui.IGenericElement#getId()
     */
    @Override
    public String getId()
    {
        return id;
    }

    /*
     * (non-Javadoc)
     * 
     * @see solrono.fwk.ui.IGenericElement#getLabel()
     */
    @Override
    public Label getLabel()
    {
        return label;
    }

}
