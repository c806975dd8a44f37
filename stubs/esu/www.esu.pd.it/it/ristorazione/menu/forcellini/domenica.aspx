<html><head><title>Men&ugrave;</title></head><body>
<h1>Mensa Forcellini</h1>
<div id="testomensachiusa">La mensa Forcellini &egrave; chiusa la domenica.</div>
</body></html>
