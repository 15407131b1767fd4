<%@ taglib prefix="q" uri="http://quavofen.com/tags" %>
<html>
<head><script src="<q:contextPath/>/webjars/jquery/3.7.1/jquery.min.js"></script></head>
<body>
<p>Context path: <q:contextPath/></p>
<q:imageRandom alt="random digits" clickChange="true"/>
</body>
</html>
