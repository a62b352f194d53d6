/*
 * Serializable description of one menu entry, filled through setters and read by MenuFactory. The
 * label and labelKey give the caption and the debug id, handlerId and typeCommande pick the
 * command, items holds the children, and actif (true by default) decides whether the entry and its
 * subtree are built.
 */
package solrono.fwk.menu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuItemEntity implements Serializable {
	private static final long serialVersionUID = 1245418578526717853L;
	private boolean actif = true;
	private String autorisation;
	private String handlerId;
	private List<MenuItemEntity> items;
	private String label;
	private String labelKey;
	private ETypeCommandeMenu typeCommande;

	public String getAutorisation() {
		return autorisation;
	}

	public String getHandlerId() {
		return handlerId;
	}

	/**
	 * Creates the list lazily, so this never returns null, even after setItems(null); callers get
	 * the live field and not a copy.
	 */
	public List<MenuItemEntity> getItems() {
		if (items == null) {
			items = new ArrayList<MenuItemEntity>();
		}
		return items;
	}

	public String getLabel() {
		return label;
	}

	public String getLabelKey() {
		return labelKey;
	}

	public ETypeCommandeMenu getTypeCommande() {
		return typeCommande;
	}

	public boolean isActif() {
		return actif;
	}

	public void setActif(boolean actif) {
		this.actif = actif;
	}

	public void setAutorisation(String autorisation) {
		this.autorisation = autorisation;
	}

	public void setHandlerId(String handlerId) {
		this.handlerId = handlerId;
	}

	public void setItems(List<MenuItemEntity> items) {
		this.items = items;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setLabelKey(String labelKey) {
		this.labelKey = labelKey;
	}

	public void setTypeCommande(ETypeCommandeMenu typeCommande) {
		this.typeCommande = typeCommande;
	}

}
