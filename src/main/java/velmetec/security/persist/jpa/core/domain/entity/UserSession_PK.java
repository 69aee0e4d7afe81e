/*
 * Holds UserSession's composite key, a tenant id paired with a session id; the no-argument
 * constructor lets JPA create it before filling the fields.
 */
package velmetec.security.persist.jpa.core.domain.entity;

import java.io.Serializable;

public class UserSession_PK implements Serializable{
	
	private static final long serialVersionUID = 1L;

	private String tenId;
	private String usrsessId;	
	
	public UserSession_PK() {
		super();
	}

	public UserSession_PK(String tenId, String usrsessId) {
		super();
		this.tenId = tenId;
		this.usrsessId = usrsessId;
	}

	public String getTenId() {
		return tenId;
	}

	public String getUsrsessId() {
		return usrsessId;
	}

}
