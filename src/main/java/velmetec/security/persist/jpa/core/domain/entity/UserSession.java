/*
 * Maps one user session row as a JPA entity in the table named by SecurityConst. The row is keyed
 * by the tenant id from the base entity together with the session id, through UserSession_PK. A
 * session is built with the four-argument constructor, and after that only its last request time
 * and expiry flag change, through updateData.
 */
package velmetec.security.persist.jpa.core.domain.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import velmetec.security.persist.jpa.core.domain.entity.constant.SecurityConst;
import velmetec.spring.persist.jpa.core.domain.entity.BaseEntity;

@Entity
@IdClass(UserSession_PK.class)
@Table(name=SecurityConst.USRSESS_TABLE)
public class UserSession extends BaseEntity{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * JPA matches UserSession_PK's fields by name, so its tenId half must correspond to a tenId
	 * identifier property on the base entity.
	 */
	@Id	
	@Column(name=SecurityConst.USRSESS_ID_COLUMN, length=100)
	private String usrsessId;	

	@Column(name=SecurityConst.USR_ID_COLUMN, length=50)
	private String usrId;
	
	@Column(name=SecurityConst.LAST_REQ_DTTM_COLUMN)
	private Date lastReqDttm;
	
	/**
	 * Primitive, so a session made with the no-argument constructor starts as false, and a null
	 * column value cannot be represented.
	 */
	@Column(name=SecurityConst.USRSESS_EXP_YN_COLUMN)
	private boolean usrsessExpYn;
	
	
	public UserSession() {
		super();
	}	

	public UserSession(String usrsessId, String usrId, Date lastReqDttm, boolean usrsessExpYn) {
		super();
		this.usrsessId = usrsessId;
		this.usrId = usrId;
		this.lastReqDttm = lastReqDttm;
		this.usrsessExpYn = usrsessExpYn;
	}

	public String getUsrsessId() {
		return usrsessId;
	}


	public String getUsrId() {
		return usrId;
	}


	public Date getLastReqDttm() {
		return lastReqDttm;
	}


	public boolean isUsrsessExpYn() {
		return usrsessExpYn;
	}

	public void updateData(
			Date lastReqDttm, 
			boolean usrsessExpYn			
	) {
		// Marks the row status "U" on every call, whatever its earlier value.
		this.sts = "U";
		this.lastReqDttm = lastReqDttm;
		this.usrsessExpYn = usrsessExpYn;		
	}


	@Override
	public UserSession_PK getId() {		
		// Builds a fresh key on each call; if the tenant id is unset, the key carries a null
		// tenId.
		return new UserSession_PK(getTenId(), usrsessId);
	}	
	
	@Override
	public String toString() {
		return "UserSession [usrsessId=" + usrsessId + ", usrId=" + usrId + ", lastReqDttm=" + lastReqDttm
				+ ", usrsessExpYn=" + usrsessExpYn + ", sessionData=" + getSessionData()
				+ ", regrId=" + regrId + ", regDttm=" + regDttm + ", modrId=" + modrId + ", modDttm=" + modDttm
				+ ", rmk=" + rmk + ", sts=" + sts + "]";
	}	
	
}
