/*
 * Gives Spring Data JPA access to UserSession rows by their composite key; findByTenIdAndUsrId is
 * derived from its name and returns every session of one user within one tenant.
 */
package velmetec.security.persist.jpa.spring.repository;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

import velmetec.security.persist.jpa.core.domain.entity.UserSession;
import velmetec.security.persist.jpa.core.domain.entity.UserSession_PK;

public interface SessionRepository extends JpaRepository<UserSession, UserSession_PK>{
	
	public List<UserSession> findByTenIdAndUsrId(String tenId, String usrId);	

}
