// Report server stand-in: serves the plug-in on Jetty, port 8075.
package host;

import com.fr.plugin.platform.login.FSLoadSecurityLoginAction;
import com.fr.plugin.platform.login.FSLoadSecurityLoginFlushHtmlAction;
import com.fr.plugin.platform.login.SecurityCodeGetService;
import com.fr.plugin.platform.login.SecurityCodeLoginUIProcessor;
import com.fr.web.core.ActionNoSessionCMD;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

public class PluginHost extends HttpServlet {
    private final SecurityCodeGetService service = new SecurityCodeGetService();
    private final ActionNoSessionCMD[] actions = {new FSLoadSecurityLoginFlushHtmlAction(), new FSLoadSecurityLoginAction()};

    @Override
    protected void service(HttpServletRequest req, HttpServletResponse res) throws ServletException {
        String op = req.getParameter("op");
        try {
            if ("fs_load".equals(op)) {
                for (ActionNoSessionCMD action : actions) {
                    if (action.getCMD().equals(req.getParameter("cmd"))) {
                        action.actionCMD(req, res);
                    }
                }
            } else if (service.actionOP().equals(op)) {
                service.process(req, res, req.getServletPath(), op);
            } else if ("fs".equals(op)) {
                Object user = req.getSession().getAttribute("fr_username");
                if (user == null) {
                    new SecurityCodeLoginUIProcessor().process(req, res);
                } else {
                    res.getWriter().print("Signed in as " + user);
                }
            }
        } catch (Exception e) {
            throw new ServletException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(8075);
        new ServletContextHandler(server, "/WebReport", ServletContextHandler.SESSIONS).addServlet(PluginHost.class, "/ReportServer");
        server.start();
    }
}
