/*
 * Implements SessionPersister by passing each call to a MyBatis statement whose id is the action
 * name prefixed with the "session." namespace, so the SQL lives in the mapper configuration, not
 * here. Each method uses the same injected SqlSession and passes its argument through unchanged.
 */
package velmetec.security.persist.mybatis.core;

import java.util.List;

import javax.inject.Inject;

import org.apache.ibatis.session.SqlSession;
import org.springframework.stereotype.Component;

import smartsuite.security.session.entity.Session;
import smartsuite.security.session.persist.SessionPersister;

@Component
public class SessionMapperPersist implements SessionPersister {	
	
	@Inject
	private SqlSession sqlSession;
    
    final String namespace = "session.";
    
	@Override
	public List<String> getAllUsernames() {
		return sqlSession.selectList(namespace+"getAllUsernames");
	}

	@Override
	public List<Session> getAllSessions(String username) {
		return sqlSession.selectList(namespace+"getAllSessions", username);
	}

	@Override
	public boolean exists(String sessionId) {

		// Fetches the whole row to answer; no match makes selectOne return null and so false,
		// while more than one row makes selectOne throw.
		return get(sessionId) != null;
	}

	@Override
	public void create(Session session) {
		sqlSession.insert(namespace+"create", session);
		
	}

	@Override
	public Session get(String sessionId) {
    	return sqlSession.selectOne(namespace+"get", sessionId);
	}

	@Override
	public void update(Session session) {
    	sqlSession.update(namespace+"update", session);
		
	}

	@Override
	public void delete(String sessionId) {
    	sqlSession.delete(namespace+"delete", sessionId);
    	
	}

	@Override
	public void removeAllSessions() {
    	// Runs with no parameter, so what gets deleted depends wholly on the mapped statement.
    	sqlSession.delete(namespace+"removeAllSessions");
	}

}
