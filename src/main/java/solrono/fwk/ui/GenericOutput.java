package solrono.fwk.ui;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.ui.Label;

import solrono.fwk.BasicCss;

/**
 * Widget corresponding to a label and an element widget of the screen
 * 
 * <V> Value of the input element
 */
public abstract class GenericOutput<V> extends GenericElement<V> implements IGenericElement<V>
{
    /**
     * invisible input element behind the label text
     */
    private final Label widget;

    /**
     * Value of the output element.
     */
    private V value;

    /**
     * Constructor
     * 
     * @param id
     * @param label label in clear (no translation will be done)
     */
    public GenericOutput(final String id, final String label)
    {
        // Output labels always end in " :"; there is no required marker.
        super(id, label + " :");

        this.widget = new Label();
        getWidget().addStyleName(BasicCss.VALEUR);
    }

    /*
     * (non-Javadoc)
     * 
     * @see solrono.fwk.ui.IGenericElement#getValue()
     */
    @Override
    public V getValue()
    {
        return value;
    }

    /*
     * (non-Javadoc)
     * 
     * @see solrono.fwk.ui.IGenericElement#getWidget()
     */
    @Override
    public Label getWidget()
    {
        return this.widget;
    }

    /**
     * Sets the value of main input.
     * 
     * @param pValue : La valeur a mettre dans l input.
     */
    @Override
    public void setValue(final V pValue)
    {
        // The value is stored before formatting, so getValue returns it even if formatting fails.
        value = pValue;
        try
        {
            final String text = format(pValue);
            this.widget.setText(text);
        }
        catch (final NumberFormatException exception)
        {
            // On a formatting failure, the label shows the exception text instead of a value.
            GWT.log("GenericOutput.setValue()", exception);
            this.widget.setText(exception.toString());
        }
    }
}
