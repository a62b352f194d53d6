package solrono.fwk.messages;

import com.google.gwt.i18n.client.Constants;

/**
 * <br/>
 * <b>Fr</b>
 * </br>
 * Placer la définition dans un fichier properties
 * <br/>
 * <b>En</b>
 * </br>
 *
 */
public interface IDefaultConstantsMgr extends Constants, IConstantsMgr {
}
