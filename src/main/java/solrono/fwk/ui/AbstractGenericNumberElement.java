package solrono.fwk.ui;

import com.google.gwt.user.client.ui.TextBox;

/**
 * Widget correspondig to a label and num textBox input of the screen Family of widget combining the label and an element widget of a screen
 * 
 */
public abstract class AbstractGenericNumberElement<V> extends GenericInput<TextBox, V>
{

    /**
     * Create number input with label, not required
     * 
     * @param pId
     * @param pLabel
     * @param pWidget
     */
    public AbstractGenericNumberElement(final String pId, final String pLabel, final TextBox pWidget)
    {
        // Delegates to the three-argument GenericInput constructor, so the field is not required
        // and its label ends in " :".
        super(pId, pLabel, pWidget);
    }

    /**
     * Create number input with label
     * 
     * @param pId
     * @param pLabel
     * @param pWidget
     * @param required
     */
    public AbstractGenericNumberElement(final String pId, final String pLabel, final TextBox pWidget, final boolean required)
    {
        super(pId, pLabel, pWidget, required);
    }
}
