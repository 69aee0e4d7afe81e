package smartsuite.security.session.persist;

import java.util.List;

import smartsuite.security.session.entity.Session;

/**
 * Stand-in for the host security framework's session store interface, which is not available here.
 */
public interface SessionPersister {

	List<String> getAllUsernames();

	List<Session> getAllSessions(String username);

	boolean exists(String sessionId);

	void create(Session session);

	Session get(String sessionId);

	void update(Session session);

	void delete(String sessionId);

	void removeAllSessions();

}
