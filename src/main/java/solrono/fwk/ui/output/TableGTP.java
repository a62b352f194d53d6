package solrono.fwk.ui.output;

import com.google.gwt.user.client.ui.FlexTable;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Widget;

import solrono.fwk.BasicCss;
import solrono.fwk.ui.value.HeaderValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Composant ayant pour caractéristiques :<br>
 * <ul>
 * <li>Un header de ligne, colspan=nombre de headers de colonnes</li>
 * <li>Une ligne de headers de colonnes</li>
 * <li>Une méthode addLine</li>
 * <li>Style gtp-table_cmd</li>
 * </ul>
 */
public class TableGTP extends FlowPanel {

	/**
	 * Row 0 holds the title and row 1 the column headers, so data rows start below them.
	 */
	private static final int HEADER_LINE_SIZE = 2;

	private String css;

	private List<Widget> headers;

	private int indexLine;

	private FlexTable table;

	private final String title;

	/**
	 * The title is not shown yet. setHeaders must be called first, both to build the title and
	 * header rows and because the headers list is read by addLine.
	 */
	public TableGTP(String pTitle) {
		this.table = createTable();
		add(table);
		this.title = pTitle;
	}

	/**
	 * 
	 * @return 1 si il n'y a pas de header
	 */
	private int getNbHeaderLines() {
		// This returns 2 with headers and 1 without. For example, the first line goes to row 2
		// with headers and to row 1 without.
		int size = headers.size() == 0 ? 1 : 0;
		return HEADER_LINE_SIZE - size;
	}

	public void addLine(Widget... colonnes) {
		// initialize sets indexLine to -1, so the first line gets index 0.
		indexLine++;
		for (int index = 0; index < colonnes.length; index++) {
			this.table.setWidget(indexLine + getNbHeaderLines(), index, colonnes[index]);
		}
		// Even line indexes (0, 2, 4) get gtp-line-1, which stripes the first, third and fifth
		// data rows.
		addStyleOnCurrentLine(indexLine % 2 == 0);
	}

	public void addStyleName(int i, int j, String string) {
		table.getFlexCellFormatter().addStyleName(i, j, string);
	}

	public void addCssName(String name) {
		// Names build up space-separated and are applied only when setHeaders rebuilds the table.
		if (null == css) {
			css = "";
		}
		if (css.length() > 0) {
			css = css + " ";
		}
		css = css + name;
	}

	public void addStyleOnCurrentLine(boolean style) {
		if (style) {
			table.getRowFormatter().addStyleName(indexLine + getNbHeaderLines(), BasicCss.PAIR);
		}
	}

	private FlexTable createTable() {
		FlexTable mytable = new FlexTable();
		mytable.addStyleName(BasicCss.TABLE);
		mytable.setCellSpacing(0);
		return mytable;
	}

	public int getNbColumnsInHeader() {
		return headers.size();
	}

	private void initialize() {
		// The table is rebuilt from scratch, so previous rows, cell styles and command cells are
		// lost.
		remove(table);
		this.table = createTable();
		if (null != css && css.length() > 0) {
			table.addStyleName(css);
		}
		add(table);
		if (headers.size() > 0) {
			// The title cell spans all header columns. With no headers it stays a single cell.
			table.getFlexCellFormatter().setColSpan(0, 0, headers.size());
		}
		table.getFlexCellFormatter().addStyleName(0, 0, BasicCss.TABLE_COMMAND);
		table.setWidget(0, 0, new HeaderValue(title));
		for (int index = 0; index < headers.size(); index++) {
			Widget w = headers.get(index);
			table.setWidget(1, index, w);
		}
		indexLine = -1;// le -1 permet de commencer à index 0 lors du premier addLine
	}

	public void setCommandCell(int i, int j, Widget w) {
		// i and j are raw table coordinates that count the title and header rows.
		table.setWidget(i, j, w);
		addStyleName(i, j, "boutons");
	}

	/**
	 * Mettre à jour les headers de colonnes.
	 */
	public void setHeaders(List<Widget> pHeaders) {
		this.headers = pHeaders;
		initialize();
	}

	/**
	 * Permet de passer un nombre variable d'arguments au lieu d'une liste.
	 */
	public void setHeaders(Widget... pHeaders) {
		int length = pHeaders.length;
		List<Widget> h = new ArrayList<Widget>(length);
		for (int index = 0; index < length; index++) {
			h.add(pHeaders[index]);
		}
		setHeaders(h);
	}

}
