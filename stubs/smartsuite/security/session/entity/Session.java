package smartsuite.security.session.entity;

import java.util.Date;

/**
 * Stand-in for the host security framework's session record, which is not available here.
 */
public record Session(String tenId, String sessionId, String username, Date lastRequest, boolean expired) {
}
