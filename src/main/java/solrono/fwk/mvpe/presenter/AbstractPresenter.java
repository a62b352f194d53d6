package solrono.fwk.mvpe.presenter;

import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.event.dom.client.KeyUpEvent;
import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.TextBox;

import solrono.fwk.BasicCss;
import solrono.fwk.exception.FieldException;
import solrono.fwk.helper.StringHelper;
import solrono.fwk.manager.LoggerMgr;
import solrono.fwk.ui.IWidgetInput;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <b>1)</b> Ajout des inputs (IWidgetInput) à l'{@link IPresenter} via la méthode {@link #attachInput(IWidgetInput)}<br/>
 * <b>2)</b> Verification des inputs via la méthode {@link #checkInputs()} <br/>
 * <b>2.1)</b> <i>Sous specification : pour chaque IWidgetInput contenu dans
 * AbstractPresenter#inputs</i> <br/>
 * <b>2.1.1)</b> Si le champ est obligatoire et vide, le message renseigné
 * (IWidgetInput#getMsgOnEmpty()) est levé<br/>
 * <b>2.1.2)</b> Si le champ est en etat error (IWidgetInput#isOnError()==true) alors le message renseigné
 * (IWidgetInput#getMsgOnError()) est levé<br/>
 * @see IPresenter
 */
public abstract class AbstractPresenter implements IPresenter {
    /**
     * Ensemble des inputs du formulaire
     */
    private final Map<String, IWidgetInput> inputs;
    /**
     * Valeur du tabindex
     */
    private Integer                         tabIndex = 1;

    /**
     * Constructor without parameter
     */
    public AbstractPresenter() {
        // Insertion order is kept, so checkInputs reports errors and workMainButton wires handlers
        // in attach order. A second input with the same id replaces the first but keeps its
        // original position.
        this.inputs = new LinkedHashMap<String, IWidgetInput>();
    }

    /**
     * Positionne le bouton sur le tabindex courant, puis incremente celui-ci.
     *
     * @param bouton Le bouton
     */
    public void attachButton(final Button bouton) {
        // Post-increment gives the button the current index and moves the counter one higher, e.g.
        // at 5 the button gets 5 and the next attach starts at 6.
        final Integer index = this.tabIndex++;
        attachButton(bouton, index);
    }

    /**
     * Positionne le bouton sur le tabindex {@code pIndex}.
     *
     * @param bouton Le bouton
     * @param pIndex L'indice du tabindex
     */
    public void attachButton(final Button bouton, int pIndex) {
        // A null button is rejected before any tab index is set.
        if (null == bouton) {
            throw new IllegalArgumentException("Bouton null");
        }
        bouton.setTabIndex(pIndex);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IWidgetInput attachInput(final IWidgetInput input) {
        // The counter advances by the input's own tab index size, so a widget with several tab
        // stops reserves all of them. For example, at 3 with size 2, this input starts at 3 and
        // the next one starts at 5.
        final IWidgetInput w = attachInputWithTabIndex(input, this.tabIndex);
        this.tabIndex += w.getTabIndexSize();
        return w;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IWidgetInput attachInput(final IWidgetInput input, final Integer pIndex) {
        // An explicit index leaves the shared counter untouched, so later automatic attaches may
        // reuse the same values.
        return attachInputWithTabIndex(input, pIndex);
    }

    /**
     * Cette méthode cable l'input de façon à l'ajouter dans la liste des inputs. Elle realise aussi l'initialisationdes
     * inputs. <br>
     * {@linkplain AbstractPresenter#attachInput(IWidgetInput )}<br>
     * {@linkplain Integer AbstractPresenter#attachInput(IWidgetInput , Integer )}<br>
     *
     * @param input L'input à cabler
     * @param pTabIndex La valeur du tabindex
     * @return
     */
    private IWidgetInput attachInputWithTabIndex(final IWidgetInput input, Integer pTabIndex) {
        if (null == input) {
            throw new IllegalArgumentException("Input null");
        }
        // The id is both the map key and the name markInputError looks up, so it must not be null.
        if (null == input.getId()) {
            throw new IllegalArgumentException("Input.id null");
        }
        input.setTabIndex(pTabIndex);
        input.initialize(this);
        // An existing input with the same id is replaced.
        getInputs().put(input.getId(), input);
        return input;
    }

    /**
     * Positionne le bouton principal sur le tabindex courant et le clique quand on appuie sur ENTREE.
     *
     * @param bouton Le bouton principal
     */
    public void attachMainButton(final Button bouton) {
        // Only inputs attached before this call get the ENTER handler, so the main button must be
        // attached after all inputs.
        attachButton(bouton);
        workMainButton(bouton);
    }

    /**
     * Positionne le bouton principal sur le tabindex {@code pIndex} et le clique quand on appuie sur ENTREE.
     *
     * @param bouton Le bouton principal
     * @param pIndex L'indice du tabindex
     */
    public void attachMainButton(final Button bouton, final int pIndex) {
        attachButton(bouton, pIndex);
        workMainButton(bouton);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean checkInputs() {
        boolean isCheckedOk = true;
        final Collection<IWidgetInput> collection = getInputs().values();
        for (final IWidgetInput input : collection) {
            try {
                // The empty check comes first. An input that is both required-empty and in error
                // reports only the empty message.
                if (input.isRequiredValueEmpty()) {
                    final String msg = input.getMsgOnEmpty();
                    throw new FieldException(msg, input.getId(), input.getLabelText());
                }
                if (input.isOnError()) {
                    final String msg = input.getMsgOnError();
                    throw new FieldException(msg, input.getId(), input.getLabelText());
                }
            } catch (final FieldException e) {
                // One failure does not stop the loop. Every input is checked, and all failures are
                // logged and marked.
                isCheckedOk = false;
                final String inp = e.getFieldName();
                // The log line reads "<input id>: <message>". The label text carried by the
                // exception is not used here.
                LoggerMgr.addError(inp + StringHelper.SEPARATE + StringHelper.SPACE + e.getMessage());
                markInputError(inp);
            }

        }
        return isCheckedOk;
    }

    /**
     * Efface l'etat error sur les inputs.
     */
    @Override
    public void clearInputsError() {
        final Collection<IWidgetInput> collection = getInputs().values();
        for (final IWidgetInput input : collection) {
            // Only the label style is removed. Any error state inside the input itself is left as
            // is.
            input.getLabel().removeStyleName(BasicCss.LABEL_ERROR);
        }
    }

    /*
     * GETTERS and SETTERS
     */

    /**
     * Getter of Inputs attribute
     *
     * @return Map<String, IWidgetInput>
     */
    protected Map<String, IWidgetInput> getInputs() {
        return this.inputs;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void markInputError(final String propertyName) {
        final IWidgetInput input = getInputs().get(propertyName);
        // Unknown names are ignored, such as attribute names from a CommonException with no
        // matching input.
        if (input != null) {
            input.getLabel().addStyleName(BasicCss.LABEL_ERROR);
        }
    }

    /**
     * Cette méthode groupe les opérations de travail sur le bouton principal. A savoir :
     * <ul>
     * <li>Effectuer un clic sur le bouton principal quand on appuie sur ENTREE après un champs text</li>
     * <li>Effacer les messages pour toute autre touche relachee dans les inputs</li>
     * </ul>
     *
     * @param bouton Le bouton principal
     */
    private void workMainButton(final Button bouton) {
        // One handler instance is shared by all inputs.
        KeyUpHandler handler = new KeyUpHandler() {
            @Override
            public void onKeyUp(KeyUpEvent event) {
                boolean isTextBox = event.getSource() instanceof TextBox;
                boolean isEnter = event.getNativeKeyCode() == KeyCodes.KEY_ENTER;
                // ENTER from any source other than a TextBox, and every other key, only clears the
                // messages.
                if (isTextBox && isEnter) {
                    // Focus moves to the button before the click, so the text box is no longer
                    // focused when the click handlers run.
                    bouton.setFocus(true);
                    bouton.click();
                } else {
                    LoggerMgr.clearMessages();
                }
            }
        };
        for (final Iterator<IWidgetInput> iterator = this.inputs.values().iterator(); iterator.hasNext();) {
            final IWidgetInput input = iterator.next();
            input.addMainButton(handler);
        }
    }

}
