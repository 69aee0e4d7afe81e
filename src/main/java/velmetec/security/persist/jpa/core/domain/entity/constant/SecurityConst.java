/*
 * Keeps the user session table and column names in one place, so UserSession's mapping annotations
 * and any other references use the same names.
 */
package velmetec.security.persist.jpa.core.domain.entity.constant;

public class SecurityConst {
	
	public static final String USRSESS_TABLE = "USRSESS";
	
	public static final String USRSESS_ID_COLUMN = "USRSESS_ID";
	public static final String USR_ID_COLUMN = "USR_ID";
	public static final String LAST_REQ_DTTM_COLUMN = "LAST_REQ_DTTM";
	public static final String USRSESS_EXP_YN_COLUMN = "USRSESS_EXP_YN";

}
