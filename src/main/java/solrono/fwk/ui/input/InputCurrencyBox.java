package solrono.fwk.ui.input;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.BlurEvent;
import com.google.gwt.event.dom.client.BlurHandler;
import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.TextBox;

import solrono.fwk.BasicCss;
import solrono.fwk.format.DoubleFormat;
import solrono.fwk.manager.LoggerMgr;
import solrono.fwk.manager.MessagesMgr;
import solrono.fwk.mvpe.presenter.IPresenter;
import solrono.fwk.ui.GenericInput;

/**
 * Widget corresponding to a label and a textBox of the screen Family of widget combining the label and an element widget of a screen Field
 * a currency amount
 * 
 * 
 */
public class InputCurrencyBox extends GenericInput<TextBox, Double>
{
    /**
     * Create input
     * 
     * @param pId
     * @param label
     * @param required
     */
    public InputCurrencyBox(final String pId, final String label, final boolean required)
    {
        super(pId, label, new TextBox(), required);

        getWidget().addFocusHandler(HandlersAccess.CLEAR_LOGGER);
        getWidget().addStyleName(BasicCss.NUMBER);

        // add currency symbol
        final Label euro = new Label("\u20ac");
        euro.addStyleName(BasicCss.SYMBOLE);
        addStyleName(BasicCss.ELEMENT_SYMBOL);
        // The symbol is added after the label and text box, so it follows the amount.
        add(euro);

    }

    @Override
    public void addMainButton(final KeyUpHandler handler)
    {
        getWidget().addKeyUpHandler(handler);
    }

    /**
     * Decimal format of double in box taking into account locale
     * 
     * @throw NumberFormatException
     * @param box TextBox
     */
    private void formatDoubleBox(final TextBox box) throws NumberFormatException
    {

        String texte = box.getText();
        if ((null != texte) && !"".equals(texte))
        {
            // The text is non-empty here, so parse returns a value. A parse failure propagates as
            // NumberFormatException.
            final double d = parse(box);
            // Rewriting the text with DoubleFormat normalizes how the amount is displayed.
            texte = DoubleFormat.format(d);
            box.setText(texte);
        }
    }

    @Override
    public int getTabIndexSize()
    {
        return 1;
    }

    @Override
    public Double getValue()
    {
        Double d = null;
        try
        {
            // Unparsable text is logged and read as null, the same as an empty box.
            d = parse(getWidget());
        }
        catch (final NumberFormatException exception)
        {
            GWT.log("InputDecimalBox.getValue() ", exception);
        }
        return d;
    }

    @Override
    public Double getValueOrDefault()
    {
        // Empty or unparsable text gives 0.
        return null == getValue() ? 0D : getValue();
    }

    /**
     * Each call adds another blur handler, so call it once per input.
     */
    @Override
    public void initialize(final IPresenter pPresenter)
    {
        // formatting handler
        getWidget().addBlurHandler(new BlurHandler()
        {

            @SuppressWarnings("boxing")
            @Override
            public void onBlur(final BlurEvent event)
            {
                if (event.getSource() instanceof TextBox)
                {
                    try
                    {
                        final TextBox textBox = (TextBox) event.getSource();
                        formatDoubleBox(textBox);

                        pPresenter.clearInputsError();

                    }
                    catch (final NumberFormatException exception)
                    {
                        GWT.log("InputCurrencyBox", exception);
                        LoggerMgr.clearMessages();
                        pPresenter.clearInputsError();
                        // Messages and marks are reset first, so this field's mark and the format
                        // error are added after the reset instead of being wiped by it.
                        pPresenter.markInputError(getId());
                        LoggerMgr.addError(MessagesMgr.getConstants().formatError());

                    }

                }
            }

        });

    }

    @Override
    public boolean isRequiredValueEmpty()
    {
        boolean valueIsBad = false;

        try
        {
            // Side effect: a valid entry is reformatted in the box during the check.
            formatDoubleBox(getWidget());

            // is field empty
            if (isRequired() && ((null == getWidget().getValue()) || "".equals(getWidget().getValue())))
            {
                valueIsBad = true;
            }
        }
        catch (final NumberFormatException exception)
        {

            // Unparsable text counts as bad even when the field is not required.
            valueIsBad = true;

            GWT.log(exception.getMessage());
        }

        return valueIsBad;
    }

    /**
     * Decimal parse. null if empty
     * 
     * @throw NumberFormatException
     * @param box
     * @return double
     */
    private Double parse(final TextBox box)
    {
        final String texte = box.getText();
        // Null or empty text gives null. Any other text, including spaces, goes to
        // DoubleFormat.parse.
        if ((null != texte) && !"".equals(texte))
        {
            final Double d = DoubleFormat.parse(texte);
            // DoubleFormat gives null for unreadable text, which is reported as a format error.
            if (null == d)
            {
                throw new NumberFormatException(texte);
            }
            return d;
        }
        return null;

    }

    @Override
    public int setTabIndex(final int index)
    {
        getWidget().setTabIndex(index);
        return getTabIndexSize();
    }

    /**
     * Sets the formatted value of the field; null empties it.
     * 
     * @param d : la valeur du champ.
     */
    @Override
    public void setValue(final Double d)
    {
        if (null == d)
        {
            getWidget().setValue("");
        }
        else
        {
            getWidget().setValue(DoubleFormat.format(d));
            // The formatted text is parsed and formatted again, so the box shows what a
            // DoubleFormat round trip gives.
            formatDoubleBox(getWidget());
        }
    }

}
