/*
 * Supplies the field definitions, default values, validation and dropdown choices for one
 * protocol's sensor device form. A static list of Param entries describes each field, setDefaults
 * fills the form's value map, and populateCollections puts option collections on the request under
 * the names that the OPTION params carry. validate first turns unchecked checkboxes into "false"
 * and then runs its checks. Its own checks record errors on the form's session context and carry
 * on, so one submission can report several problems. When a custom query is present, it is parsed
 * as XML through JAXB and its select and suppress entries are counted against a limit.
 */
package com.ixnotor.sem.ui.semservices.sensorDevice;

import com.ixnotor.core.ui.util.ValidatorUtils;
import com.ixnotor.frameworks.core.FrameworksContext;
import com.ixnotor.frameworks.logging.ILogger;
import com.ixnotor.frameworks.session.ISessionContext;
import com.ixnotor.frameworks.util.JAXBValidationEventHandler;
import com.ixnotor.frameworks.util.Utils;
import com.ixnotor.sem.ui.semservices.SensorDeviceForm;
import com.ixnotor.sem.ui.semservices.sensorDevice.error.ErrorCodeWinCollect;
import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryListType;
import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryType;
import com.ixnotor.semsources.sources.wincollect.IWinCollectConfigKeys;
import com.ixnotor.uiframeworks.uiitems.Option;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLResolver;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * All state is static: the param list and the logger are shared by every instance, so the
 * no-argument constructor has nothing to set up.
 */
public class WinCollectConfigDelegate implements IProtocolConfigDelegate, IWinCollectConfigKeys {	
	
	/**
	 * Param Definitions
	 */
	private static ArrayList<Param> params = null;
	
	static {
		// Each entry pairs a field type, the key its value is stored under in the form, and a
		// label message key. The key literals, including those with spaces such as "Log_DNS
		// Server", are repeated verbatim in validate and setDefaults, so a rename has to be made
		// in all three places.
		params = new ArrayList<Param>();
		params.add(new Param(Param.ParamType.TEXT, "Login_Domain", "jsp.eventviewer.WinCollect.DomainName"));
		params.add(new Param(Param.ParamType.TEXT, "Login_Username", "jsp.eventviewer.WinCollect.UserName"));
		params.add(new Param(Param.ParamType.PASSWORD, "Login_Password", "jsp.eventviewer.WinCollect.Password"));
		params.add(new Param(Param.ParamType.PASSWORD, "ConfirmPassword", "jsp.eventviewer.WinCollect.ConfirmPassword"));
		params.add(new Param(Param.ParamType.LABEL, "StandardLogTypes", "jsp.eventviewer.WinCollect.StandardLogTypesLabel"));
		params.add(new Param(Param.ParamType.BOOLEAN, "Log_Security", "jsp.eventviewer.WinCollect.SecurityLog"));
		params.add(new Param(Param.ParamType.BOOLEAN, "Log_System", "jsp.eventviewer.WinCollect.SystemLog"));
		params.add(new Param(Param.ParamType.BOOLEAN, "Log_Application", "jsp.eventviewer.WinCollect.ApplicationLog"));
		params.add(new Param(Param.ParamType.BOOLEAN, "Log_DNS Server", "jsp.eventviewer.WinCollect.DNSLog"));
		params.add(new Param(Param.ParamType.BOOLEAN, "Log_File Replication Service", "jsp.eventviewer.WinCollect.FRSLog"));
		params.add(new Param(Param.ParamType.BOOLEAN, "Log_Directory Service", "jsp.eventviewer.WinCollect.NTDSLog"));
		params.add(new Param(Param.ParamType.LABEL, "EventTypes", "jsp.eventviewer.WinCollect.EventTypesLabel"));
		params.add(new Param(Param.ParamType.BOOLEAN, "EventTypeFilterInfo", "jsp.eventviewer.WinCollect.EventTypeFilterInfo"));
		params.add(new Param(Param.ParamType.BOOLEAN, "EventTypeFilterWarn", "jsp.eventviewer.WinCollect.EventTypeFilterWarn"));
		params.add(new Param(Param.ParamType.BOOLEAN, "EventTypeFilterError", "jsp.eventviewer.WinCollect.EventTypeFilterError"));
		params.add(new Param(Param.ParamType.BOOLEAN,"EventTypeFilterSuccessAudit", "jsp.eventviewer.WinCollect.EventTypeFilterSuccessAudit"));
		params.add(new Param(Param.ParamType.BOOLEAN,"EventTypeFilterFailureAudit","jsp.eventviewer.WinCollect.EventTypeFilterFailureAudit"));
		// The fourth argument names the request attribute that supplies the choices, matching the
		// name populateCollections uses for getInstanceOptions.
		params.add(new Param(Param.ParamType.OPTION, "WinCollectInstanceName", "jsp.eventviewer.WinCollect.Instance", "instanceOptions"));
		params.add(new Param(Param.ParamType.OPTION, "TransportProtocol", "jsp.eventviewer.WinCollect.TransportProtocol", "transportProtocolOptions"));
		params.add(new Param(Param.ParamType.TEXT, "RemoteMachinePollInterval", "jsp.eventviewer.WinCollect.RemoteMachinePollInterval"));
		// Hidden from the user; its value comes from setDefaults (1000), and validate does not
		// check it.
		params.add(new Param(Param.ParamType.HIDDEN, "ThrottleTimeout","jsp.eventviewer.WinCollect.ThrottleTimeout"));
		// validate hands the text of this field straight to the XML parser, and a non-empty value
		// relaxes the checkbox requirements.
		params.add(new Param(Param.ParamType.TEXTAREA,"CustomQuery_Base64","jsp.eventviewer.WinCollect.XPathQuery"));
	}
	
	/**
	 * Constants Definitions
	 */
	
	private static final int MAX_PASSWORD_LENGTH = 100;

	/**
	 * A limit on the total number of select and suppress entries summed across every query in the
	 * document, not a per-query limit.
	 */
	private static final int MAX_SELECT_PATHS = 10;
	
	private static ILogger logger = FrameworksContext.getInstance().getLogger(WinCollectConfigDelegate.class);
	
	public WinCollectConfigDelegate() {}
	
    /** javascript associated with the form... */
    public String getJavaScript() {

        return null;
    }

    /** script to run on portal javascripts */
    public String getOnload() {
        return null;
    }
    
    /**
     * Validate form data.
     */
    public void validate(SensorDeviceForm form) throws Exception {
    	// Messages from the checks in this method go to this session context; later checks still
    	// run after a message is recorded.
    	ISessionContext session = form.getSessionContext();        
        
    	//Log Type Log Statements checkboxes
    	String securityLogType = form.getString("Log_Security");
    	// A cleared checkbox arrives as null or empty and is stored as "false". The at-least-one
    	// checks further down call equals on these values, so this normalising must run before
    	// them.
    	if(securityLogType == null || securityLogType.equals("")) {
    		form.setValue("Log_Security", Boolean.FALSE.toString());
    	}
    	
    	String systemLogType = form.getString("Log_System");
    	if(systemLogType == null || systemLogType.equals("")) {
    		form.setValue("Log_System", Boolean.FALSE.toString());
    	}
    	
    	String applicationLogType = form.getString("Log_Application");
    	if(applicationLogType == null || applicationLogType.equals("")) {
    		form.setValue("Log_Application", Boolean.FALSE.toString());
    	}
    	
    	String dnsLogType = form.getString("Log_DNS Server");
    	if(dnsLogType == null || dnsLogType.equals("")) {
    		form.setValue("Log_DNS Server", Boolean.FALSE.toString());
    	}
    	
    	String frsLogType = form.getString("Log_File Replication Service");
    	if(frsLogType == null || frsLogType.equals("")) {
    		form.setValue("Log_File Replication Service", Boolean.FALSE.toString());
    	}
    	
    	String ntdsLogType = form.getString("Log_Directory Service");
    	if(ntdsLogType == null || ntdsLogType.equals("")) {
    		form.setValue("Log_Directory Service", Boolean.FALSE.toString());
    	}
    	
    	//Event Type Log Statements checkboxes
    	String infoEventType = form.getString("EventTypeFilterInfo");
    	if(infoEventType == null || infoEventType.equals("")) {
    		form.setValue("EventTypeFilterInfo", Boolean.FALSE.toString());
    	}
    	String warnEventType = form.getString("EventTypeFilterWarn");
    	if(warnEventType == null || warnEventType.equals("")) {
    		form.setValue("EventTypeFilterWarn", Boolean.FALSE.toString());
    	}
    	String errorEventType = form.getString("EventTypeFilterError");
    	if(errorEventType == null || errorEventType.equals("")) {
    		form.setValue("EventTypeFilterError", Boolean.FALSE.toString());
    	}
    	String successAuditEventType = form.getString("EventTypeFilterSuccessAudit");
    	if(successAuditEventType == null || successAuditEventType.equals("")) {
    		form.setValue("EventTypeFilterSuccessAudit", Boolean.FALSE.toString());
    	}
    	String failureAuditEventType = form.getString("EventTypeFilterFailureAudit");
    	if(failureAuditEventType == null || failureAuditEventType.equals("")) {
    		form.setValue("EventTypeFilterFailureAudit", Boolean.FALSE.toString());
    	}
    	
    	// The domain is optional; the length limit applies only when something was entered.
    	String domainName = form.getString("Login_Domain");
    	
    	/**
    	 * The domain name, unlike the username or the password, can be empty, however if
    	 * there is something in the domain name field, then it must not exceed 255 characters.
    	 * 
    	 */
    	if (domainName != null && !domainName.equals("")) {
    		ValidatorUtils.validateStringMaxLength(domainName, 255, ErrorCodeWinCollect.PC_WINCOLLECT_DOMAIN_NAME_TOO_LONG, "Domain must not exceed 255 characters", session);
    	}
    	
    	/**
    	 * The user name, unlike the domain name but like the password, can not be empty.
    	 * It must not exceed 255 characters.
    	 * 
    	 */
    	String authUserName = form.getString("Login_Username");
    	// Both checks pass the same message text, so an empty username and an over-long one read
    	// the same to the user.
    	ValidatorUtils.validateStringNotEmpty(authUserName, ErrorCodeWinCollect.PC_WINCOLLECT_AUTH_USER_NAME,"Username must not be empty and not exceed 255 characters", session);
    	ValidatorUtils.validateStringMaxLength(authUserName, 255, ErrorCodeWinCollect.PC_WINCOLLECT_AUTH_USER_NAME_TOO_LONG, "Username must not be empty and not exceed 255 characters", session);
    	
    	/**
    	 * The password, much like the user name, can not be empty and must not exceed 100 characters.
    	 * 
    	 */
    	String authPassword = form.getString("Login_Password");
    	ValidatorUtils.validateStringNotEmpty(authPassword, ErrorCodeWinCollect.PC_WINCOLLECT_AUTH_PASSWORD, "Password must not be empty and not exceed 100 characters", session);
    	// The password limit is 100, below the 255 used for domain and username.
    	ValidatorUtils.validateStringMaxLength(authPassword, MAX_PASSWORD_LENGTH, ErrorCodeWinCollect.PC_WINCOLLECT_AUTH_PASSWORD_TOO_LONG, "Password must not be empty and not exceed 100 characters", session);
    	
    	/**
    	 * The confirm password must match the password or an error message is created.
    	 * 
    	 */
    	String confirmPassword = form.getString("ConfirmPassword");
    	// String.equals is exact and case-sensitive, so "Secret" and "secret" do not match.
    	if(!confirmPassword.equals(authPassword)) {
    		session.createErrorMessage(ErrorCodeWinCollect.PC_WINCOLLECT_CONFIRM_PASSWORD, "Confirm Password must match Password exactly");
    	}

    	/**
    	 * Custom Query
    	 */

    	String customQuery = form.getString("CustomQuery_Base64");


    	if(customQuery != null && !customQuery.equals("")) {
    		
    		// Codes from unmarshallAndValidate: 0 means parsing or binding failed, 1 means valid,
    		// 2 means too many paths. Starting at 0 means an exception that escapes that method,
    		// such as a root element that is not a query list, is reported as a schema error.
    		int result = 0;
    		try {
    			result =  unmarshallAndValidate(new ByteArrayInputStream(customQuery.getBytes()));
    		}catch(Exception e) {
    			logger.error("Exception caught while unmarshalling XPathQuery: ", e);
    		}


    		// For example, malformed XML makes the unmarshaller throw a JAXBException, which
    		// unmarshallAndValidate turns into 0 and which lands here.
    		if(result == 0) {
    			if (logger.isDebugEnabled())
    				logger.debug("XML Validation error.");

    			session.createErrorMessage(ErrorCodeWinCollect.PC_WINCOLLECT_XML_VALIDATE, "Unable to validate XPathQuery against schema.");
    		}

    		else if(result == 2) {
    			if (logger.isDebugEnabled())
    				logger.debug("Too many select paths in xpath query.");

    			session.createErrorMessage(ErrorCodeWinCollect.PC_WINCOLLECT_SELECT_PATHS,"The filter or query you are creating references more than 10 event logs. The result might perform poorly and consume a large amount of memory or processor time. Please limit to 10 or less event logs.");
    		}

    	}

    	//check to make sure we have at least one standard log type selected.
    	String[] logTypeFilters = new String[6];
    	// Read again after normalising, so each entry is either "false" or the submitted value.
    	logTypeFilters[0] = form.getString("Log_Security");
    	logTypeFilters[1] = form.getString("Log_System");
    	logTypeFilters[2] = form.getString("Log_Application");
    	logTypeFilters[3] = form.getString("Log_DNS Server");
    	logTypeFilters[4] = form.getString("Log_File Replication Service");
    	logTypeFilters[5] = form.getString("Log_Directory Service");

    	// A non-empty custom query replaces this requirement, even when that query failed its own
    	// validation above. For example, with no query and all six log types "false", the error is
    	// raised. If any box holds a different value, it is not.
    	if((customQuery == null || customQuery.equals("")) 
    			&&
    			(logTypeFilters[0].equals(Boolean.FALSE.toString()) 
    					&&
    					logTypeFilters[1].equals(Boolean.FALSE.toString()) 
    					&&
    					logTypeFilters[2].equals(Boolean.FALSE.toString()) 
    					&&
    					logTypeFilters[3].equals(Boolean.FALSE.toString()) 
    					&&
    					logTypeFilters[4].equals(Boolean.FALSE.toString()) 
    					&&
    					logTypeFilters[5].equals(Boolean.FALSE.toString()) 
    			)
    	)

    	{
    		session.createErrorMessage(ErrorCodeWinCollect.PC_WINCOLLECT_LOG_TYPE, "Standard Log Types must have at least one log type checked");
		}
    	

    	//check to make sure we have at least one event type selected.
    	String[] eventTypeFilters = new String[5];
    	eventTypeFilters[0] = form.getString("EventTypeFilterInfo");
    	eventTypeFilters[1] = form.getString("EventTypeFilterWarn");
    	eventTypeFilters[2] = form.getString("EventTypeFilterError");
    	eventTypeFilters[3] = form.getString("EventTypeFilterSuccessAudit");
    	eventTypeFilters[4] = form.getString("EventTypeFilterFailureAudit");

    	// The same rule as for log types: with no custom query, at least one of the five event
    	// types must be something other than "false".
    	if((customQuery == null || customQuery.equals("")) 
    			&&
    			(
    					eventTypeFilters[0].equals(Boolean.FALSE.toString()) 
    					&&
    					eventTypeFilters[1].equals(Boolean.FALSE.toString()) 
    					&&
    					eventTypeFilters[2].equals(Boolean.FALSE.toString()) 
    					&&
    					eventTypeFilters[3].equals(Boolean.FALSE.toString()) 
    					&&
    					eventTypeFilters[4].equals(Boolean.FALSE.toString()) 
    			)
    	)
    	{
    		session.createErrorMessage(ErrorCodeWinCollect.PC_WINCOLLECT_EVENT_TYPE, "Event Types must have one event type checked");    	
		}
		
    	//check to make sure we have a wincollect agent selected	
    	String agent = form.getString("WinCollectInstanceName");
    	// This text must stay identical to the first option that getInstanceOptions adds, or a
    	// form left on the placeholder will pass this check.
    	if(agent.equals("Please choose an agent")) {
    		session.createErrorMessage(ErrorCodeWinCollect.PC_WINCOLLECT_SELECT_AGENT, "Please choose a WinCollect agent.");
    	}
    	
    	//Remote Machine Poll Interval - must be a numeric value of at least 100
    	String remoteMachinePollInterval = form.getString("RemoteMachinePollInterval");
    	// The -1 sentinel makes any unparsable input fail the minimum check. Long.parseLong throws
    	// NumberFormatException for null, non-numeric or out-of-range text. For example, "abc"
    	// gives -1, "99" fails, and "100" and the default "7500" pass.
    	long pollInterval = -1;
    	try {
    		pollInterval = Long.parseLong(remoteMachinePollInterval);
    	} catch(NumberFormatException nfe) {
    		//just swallow, will alert in following if statement
    	}
    	if (pollInterval < 100) {
    		session.createErrorMessage(ErrorCodeWinCollect.PC_WINCOLLECT_POLL_INTERVAL, "Remote Machine Poll Interval must be an integer, minimum 100.");
    	}
    }
    
    /** Used to validate the XPathQuery XML field against the defined XML Schema. */
	public  int unmarshallAndValidate(InputStream is) throws Exception{
	JAXBValidationEventHandler handler = new JAXBValidationEventHandler();	
		try {
	    	// The context is built from the generated binding package on every call.
	    	JAXBContext jc = JAXBContext.newInstance("com.ixnotor.sem.ui.semservices.sensorDevice.querytype");
	    	Unmarshaller u = jc.createUnmarshaller();
	  
	    	u.setEventHandler(handler);
	    	// Reading through this factory is what applies the property settings and resolver
	    	// below; the unmarshaller is given the stream reader rather than the raw stream.
	    	XMLInputFactory xif = XMLInputFactory.newInstance();
	    	// Document type definitions and external entities are turned off, so no entity is
	    	// declared or expanded. The resolver below returns an empty stream for any entity that
	    	// is still requested, so no outside resource is read.
	    	xif.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
	    	xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
	    	// Any entity the reader still asks for resolves to zero bytes, so it expands to
	    	// nothing.
	    	xif.setXMLResolver(new XMLResolver() {
	    		public Object resolveEntity(String publicID, String systemID, String baseURI, String namespace) throws XMLStreamException {
	    			return new ByteArrayInputStream(new byte[0]);
	    		}
	    	});
	    	XMLStreamReader xsr = xif.createXMLStreamReader(is);
	    	// The cast expects the document's root to bind to QueryListType. Any other root throws
	    	// ClassCastException, which is not caught here and reaches the caller.
	    	QueryListType qt = (QueryListType)u.unmarshal(xsr);
	    	List<QueryType> list = qt.getQuery();
	    	
	    	// For example, queries holding 3, 4 and 2 entries give 9, which is within the limit,
	    	// and the method returns 1.
	    	int selectPaths = 0;
	    	for(int i=0; i <list.size(); i++){
	    		selectPaths += list.get(i).getSelectOrSuppress().size();
	    	}
	    	// The comparison is strictly greater, so exactly 10 entries is still accepted.
	    	if(selectPaths > MAX_SELECT_PATHS)
	    		return 2;
	    	return 1;
		} catch (JAXBException e) {
			logger.error("Unable to unmarshall XPath XML field.",e);
			return 0;
		} finally {
			// The input stream is closed on every exit, including the early return of 2 and the
			// caught JAXB failure.
			Utils.closeQuietly(is);
		}
    	
    }
    
    /**
     * Set defaults for the set of params.
     */
    public void setDefaults (SensorDeviceForm form) throws Exception {
    	// Set Defaults
    	form.getValues().put("Log_Security", "true");
    	// Only the security log is checked by default, while all five event types are, so a form
    	// left on its defaults passes both at-least-one checks.
    	form.getValues().put("Log_System", "false");
    	form.getValues().put("Log_Application", "false");
    	form.getValues().put("Log_DNS Server", "false");
    	form.getValues().put("Log_File Replication Service", "false");
    	form.getValues().put("Log_Directory Service", "false");
    	
    	form.getValues().put("EventTypeFilterInfo","true");
    	form.getValues().put("EventTypeFilterWarn","true");
    	form.getValues().put("EventTypeFilterError","true");
    	form.getValues().put("EventTypeFilterSuccessAudit","true");
    	form.getValues().put("EventTypeFilterFailureAudit","true");
    	
    	// Label fields carry no input, so their entries are given empty values.
    	form.getValues().put("StandardLogTypesLabel", "");
    	form.getValues().put("EventTypesLabel", "");
    	
    	form.getValues().put("RemoteMachinePollInterval", "7500");
    	form.getValues().put("ThrottleTimeout", "1000");
    	
    	// With an empty custom query, validate skips XML parsing and enforces the checkbox
    	// requirements.
    	form.getValues().put("CustomQuery_Base64","");
    }

    /**
     * Gets the params for this config delegate
     */
    public List<Param> getParams () {
        // The shared static list itself is returned, so a change a caller makes to it is seen by
        // every instance.
        return params;
    }
    
    /**
     * A new collection is built on each call; each option uses the same text for label and value.
     */
    public static Collection<Option> getTransportProtocolOptions() {
    	Collection<Option> options = new ArrayList<Option>();
    	options.add(new Option("UDP","UDP"));
    	options.add(new Option("TCP","TCP"));
    	return options;
    }
    
    /**
     * Opens its own session context for each call and reads inside beginDatabaseRead and
     * endDatabaseRead. Any exception is logged and the options gathered so far are returned, so
     * the caller may get an empty or partial list.
     */
    public static Collection<Option> getInstanceOptions() {
    	Connection connection = null;
    	PreparedStatement statement = null;
    	ResultSet results = null;
    	ISessionContext sessionContext = null;
    	Collection<Option> options = new ArrayList<Option>();
    	try {
    		sessionContext = FrameworksContext.getInstance().createSessionContext();
    		sessionContext.beginDatabaseRead();
    		connection = sessionContext.getHibernateSession().connection();
    		statement = connection.prepareStatement("SELECT name FROM ale_client WHERE deleted=false");
    		results = statement.executeQuery();
    		// The placeholder is added only after the query has run, so a failing query leaves the
    		// list empty rather than holding just the placeholder.
    		options.add(new Option("Please choose an agent","Please choose an agent"));
    		// Each row not marked deleted becomes one option whose label and value are both its
    		// name.
    		while(results.next())
    			options.add(new Option(results.getString("name"),results.getString("name")));
    	} catch(Exception e) {
    		logger.error("Unable to populate instances from database",e);
    	}finally {
    		// The result set and statement are closed here; the connection belongs to the
    		// Hibernate session, and the read is ended last.
    		Utils.closeQuietly(results);
    		Utils.closeQuietly(statement);
    		sessionContext.endDatabaseRead();
    	}
		return options;
    }
    
    /**
     * The attribute names must match the fourth argument of the OPTION params. Each call runs the
     * database query again through getInstanceOptions.
     */
    public void populateCollections(HttpServletRequest request) {
    	request.setAttribute("transportProtocolOptions",getTransportProtocolOptions());
    	request.setAttribute("instanceOptions",getInstanceOptions());
    }
}
